// Part of the Fabric Loader stand-in, not the loader's code: the Mixin service that finds classes on the class path,
// keeps Mixin's global properties, and transforms each class as it loads.
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IPropertyKey;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinServiceAbstract;

public class LoaderMixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService, ClassFileTransformer {
	private final Map<IPropertyKey, Object> properties = new HashMap<>();
	private IMixinTransformer transformer;
	private int argsClasses = 1;

	record Key(String name) implements IPropertyKey {
	}

	public String getName() {
		return "Fabric Loader stand-in";
	}

	public boolean isValid() {
		return true;
	}

	public IClassProvider getClassProvider() {
		return this;
	}

	public IClassBytecodeProvider getBytecodeProvider() {
		return this;
	}

	public ITransformerProvider getTransformerProvider() {
		return null;
	}

	public IClassTracker getClassTracker() {
		return null;
	}

	public IMixinAuditTrail getAuditTrail() {
		return null;
	}

	public Collection<String> getPlatformAgents() {
		return List.of();
	}

	public IContainerHandle getPrimaryContainer() {
		return new ContainerHandleVirtual(getName());
	}

	public InputStream getResourceAsStream(String name) {
		return ClassLoader.getSystemResourceAsStream(name);
	}

	public URL[] getClassPath() {
		return new URL[0];
	}

	public Class<?> findClass(String name) throws ClassNotFoundException {
		return Class.forName(name);
	}

	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, ClassLoader.getSystemClassLoader());
	}

	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
		return findClass(name, initialize);
	}

	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
		return getClassNode(name, true);
	}

	/**
	 * Here runTransformers is dropped, and every overload reads the class file as it lies on the
	 * class path, untransformed. Mixin's IClassBytecodeProvider contract asks for the transformed
	 * class when the flag is true.
	 */
	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
		return getClassNode(name, runTransformers, 0);
	}

	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
		InputStream in = getResourceAsStream(name.replace('.', '/') + ".class");
		if (in == null)
			throw new ClassNotFoundException(name);
		ClassNode node = new ClassNode();
		new ClassReader(in.readAllBytes()).accept(node, readerFlags);
		return node;
	}

	public IPropertyKey resolveKey(String name) {
		return new Key(name);
	}

	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key) {
		return (T) properties.get(key);
	}

	public void setProperty(IPropertyKey key, Object value) {
		properties.put(key, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T defaultValue) {
		return (T) properties.getOrDefault(key, defaultValue);
	}

	public String getPropertyString(IPropertyKey key, String defaultValue) {
		return Objects.toString(properties.get(key), defaultValue);
	}

	/** Applies the mixins to a class as it first loads, then defines the argument classes they made Mixin generate. */
	public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
		if (loader == null || name == null)
			return null;
		try {
			if (transformer == null)
				transformer = getInternal(IMixinTransformerFactory.class).createTransformer();
			byte[] transformed = transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
			for (byte[] args; (args = transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), "org.spongepowered.asm.synthetic.args.Args$" + argsClasses)) != null; argsClasses++) {
				Method define = ClassLoader.class.getDeclaredMethod("defineClass", String.class, byte[].class, int.class, int.class);
				define.setAccessible(true);
				define.invoke(loader, null, args, 0, args.length);
			}
			return transformed;
		} catch (Throwable e) {
			// the JVM would swallow it and load the class unchanged
			e.printStackTrace();
			Runtime.getRuntime().halt(1);
			return null;
		}
	}
}
