/*
 * Declares two internal classes with no bodies: BannerAdListener, an AdEventCallback that
 * overrides nothing, and ExitAdLoader.
 */
package minenor

import admanager.AdEventCallback

internal class BannerAdListener : AdEventCallback()

internal class ExitAdLoader
