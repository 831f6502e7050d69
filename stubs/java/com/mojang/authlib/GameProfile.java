package com.mojang.authlib;

// Stand-in for authlib's game profile.
public record GameProfile(String name) {
}
