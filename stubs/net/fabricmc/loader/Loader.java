// Stands in for Fabric Loader: it reads each fabric.mod.json, applies the mixins as classes load and starts the entrypoints.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_310;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Loader {
    public static final Map<String, String> LANG = new HashMap<>();
    public static final List<Object> MODMENU = new ArrayList<>();
    private static boolean started;

    public static void main(String[] args) throws Exception {
        start();
        class_310.main(args);
    }

    public static synchronized void start() throws Exception {
        if (started) return;
        started = true;
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(Loader.class.getClassLoader().getResources("fabric.mod.json"))) {
            JsonObject mod = read(url.openStream(), JsonObject.class);
            // This stub needs a mixins array in each mod.json and fails on null without one, while
            // Fabric Loader treats the field as optional.
            for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
            InputStream lang = Loader.class.getResourceAsStream("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
            if (lang != null) LANG.putAll(read(lang, Map.class));
            mods.add(mod);
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer mixins = (IMixinTransformer) LoaderMixinService.transformerFactory.createTransformer();
        ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain domain, byte[] bytes) {
                String className = name.replace('/', '.');
                try {
                    return loader == null ? null : mixins.transformClassBytes(className, className, bytes);
                } catch (Throwable e) {
                    e.printStackTrace();
                    throw e;
                }
            }
        });
        for (JsonObject mod : mods) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            // Entries must be plain class names with a no-argument constructor, whereas Fabric
            // Loader also accepts object entries and member references.
            for (JsonElement entry : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(entry)).onInitializeClient();
            if (entrypoints.has("modmenu")) for (JsonElement entry : entrypoints.getAsJsonArray("modmenu")) MODMENU.add(create(entry));
        }
    }

    private static <T> T read(InputStream in, Class<T> type) {
        return new Gson().fromJson(new InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8), type);
    }

    private static Object create(JsonElement className) throws Exception {
        return Class.forName(className.getAsString()).getConstructor().newInstance();
    }
}
