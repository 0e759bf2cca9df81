/*
 * Holds the corner choice that ImageLoader checks before rounding.
 */
package com.jaldatra.toolkits.feature_wallpaper.utils

class RoundCorner {
    /**
     * Which corners ImageLoader rounds.
     */
    enum class Type {
        ALL
    }
}
