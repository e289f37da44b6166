// Stand-in for AppLovin ExoPlayer's metadata.
package com.applovin.exoplayer2.g;

public final class a_2 {
}
