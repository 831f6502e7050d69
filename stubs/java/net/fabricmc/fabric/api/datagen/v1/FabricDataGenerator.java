package net.fabricmc.fabric.api.datagen.v1;

// Stand-in for the Fabric API's data generator: runs the providers of the packs created on it.
import java.util.ArrayList;
import java.util.List;

public class FabricDataGenerator implements Runnable {
    private final List<Pack> packs = new ArrayList<>();

    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    @Override
    public void run() {
        int providers = 0;
        for (Pack pack : packs) {
            for (Runnable provider : pack.providers) {
                provider.run();
                providers++;
            }
        }
        System.out.println("Data generation ran " + packs.size() + " packs and " + providers + " providers");
    }

    /**
     * This Pack has no addProvider, unlike the Fabric API's Pack.
     */
    public static class Pack {
        private final List<Runnable> providers = new ArrayList<>();
    }
}
