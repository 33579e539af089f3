// Stand-in for Fabric's Kit (not served): marker type for kits passed to Fabric.with.
package io.fabric.sdk.android;

public interface Kit {
}
