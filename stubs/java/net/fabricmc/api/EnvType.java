package net.fabricmc.api;

// Stand-in for the Fabric Loader's environment type.
public enum EnvType {
    /**
     * This stub has only CLIENT, while the Fabric Loader's EnvType also has SERVER.
     */
    CLIENT
}
