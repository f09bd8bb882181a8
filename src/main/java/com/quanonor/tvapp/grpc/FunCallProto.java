/*
 * Holds registration of extensions for the FunCall protobuf types; none are registered.
 */
package com.quanonor.tvapp.grpc;

import com.google.protobuf.ExtensionRegistryLite;

public final class FunCallProto {
    private FunCallProto() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}
}
