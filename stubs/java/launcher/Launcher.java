package launcher;

// Stands in for the Fabric Loader: applies the mod's mixins with the real Mixin as classes load and
// calls the entrypoints in fabric.mod.json, then runs the stand-in server or data generation.
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.function.Consumer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Launcher extends ClassLoader {
    static final Launcher LOADER = new Launcher();
    private static IMixinTransformer transformer;
    private static JsonObject mod;

    private Launcher() {
        super(Launcher.class.getClassLoader());
    }

    static byte[] bytes(String name) throws IOException {
        return LOADER.getParent().getResourceAsStream(name.replace('.', '/') + ".class").readAllBytes();
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.matches("(net\\.minecraft|net\\.fabricmc|com\\.mojang|unlimited)\\..*")) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                try {
                    byte[] bytes = transformer.transformClassBytes(name, name, bytes(name));
                    loaded = defineClass(name, bytes, 0, bytes.length);
                } catch (IOException | NullPointerException e) {
                    throw new ClassNotFoundException(name, e);
                }
            }
            return loaded;
        }
    }

    public static void launch() throws Exception {
        MixinBootstrap.init();
        mod = new JsonParser().parse(new InputStreamReader(LOADER.getResourceAsStream("fabric.mod.json")))
                .getAsJsonObject();
        // Only string entries are read; the Fabric Loader also accepts a mixin config as an object
        // with an environment.
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            Mixins.addConfiguration(config.getAsString());
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        transformer = MixinService.transformerFactory.createTransformer();
        // Only the main entrypoints run and no dependencies are checked, whereas the Fabric Loader
        // also runs server entrypoints on a dedicated server and checks dependencies first.
        entrypoints("main", "onInitialize");
    }

    private static void entrypoints(String key, String method, Object... args) throws Exception {
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
            // Entrypoints must be strings too; the Fabric Loader also accepts objects that name an
            // adapter.
            Object instance = LOADER.loadClass(entrypoint.getAsString()).getConstructor().newInstance();
            for (Method candidate : instance.getClass().getMethods()) {
                if (candidate.getName().equals(method)) {
                    candidate.invoke(instance, args);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static Consumer<String> server() throws Exception {
        return (Consumer<String>) LOADER.loadClass("net.minecraft.server.MinecraftServer").getConstructor().newInstance();
    }

    public static void datagen() throws Exception {
        Runnable generator = (Runnable) LOADER.loadClass("net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator")
                .getConstructor().newInstance();
        entrypoints("fabric-datagen", "onInitializeDataGenerator", generator);
        generator.run();
    }

    public static void main(String[] args) throws Exception {
        launch();
        if (System.getProperty("fabric-api.datagen") != null) {
            datagen();
            return;
        }
        Consumer<String> server = server();
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line = console.readLine(); line != null; line = console.readLine()) {
            server.accept(line);
        }
    }
}
