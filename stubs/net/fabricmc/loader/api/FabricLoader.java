// Stand-in for Fabric Loader, not the loader's code. Started as a Java agent, it reads fabric.mod.json and has the
// real Mixin library apply the mixin configs listed there to each class as it loads; the game then calls
// invokeEntrypoints, which runs the main entrypoints. The game folder is the working directory.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.Map;
import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.impl.LoaderMixinService;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.service.MixinService;

public class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	private static JsonObject mod;

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	public Path getConfigDir() {
		return Path.of("config");
	}

	/**
	 * Runs only the main entrypoints of the one fabric.mod.json on the class path; Fabric Loader
	 * runs those of every mod.
	 */
	public void invokeEntrypoints() throws ReflectiveOperationException {
		for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main"))
			((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
	}

	public static void agentmain(String args, Instrumentation instrumentation) throws Exception {
		premain(args, instrumentation);
	}

	public static void premain(String args, Instrumentation instrumentation) throws Exception {
		mod = new JsonParser().parse(new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"))).getAsJsonObject();
		// lets the service define the argument classes that Mixin generates for @ModifyArgs
		instrumentation.redefineModule(Object.class.getModule(), Set.of(), Map.of(), Map.of("java.lang", Set.of(FabricLoader.class.getModule())), Set.of(), Map.of());
		System.setProperty("mixin.service", LoaderMixinService.class.getName());
		MixinBootstrap.init();
		for (JsonElement config : mod.getAsJsonArray("mixins"))
			Mixins.addConfiguration(config.getAsString());
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		instrumentation.addTransformer((ClassFileTransformer) MixinService.getService());
	}
}
