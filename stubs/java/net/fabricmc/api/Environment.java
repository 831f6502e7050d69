package net.fabricmc.api;

// Stand-in for the Fabric Loader's annotation of the environment a class belongs to.
public @interface Environment {
    EnvType value();
}
