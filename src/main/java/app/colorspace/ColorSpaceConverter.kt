package app.colorspace

import android.graphics.ColorSpace
import android.os.Build
import colorspaces.ColorSpaceSpec
import colorspaces.NamedColorSpaces
import colorspaces.RgbColorSpaceSpec
import java.util.function.DoubleUnaryOperator

/**
 * Converts a [ColorSpaceSpec] to Android's [ColorSpace].
 *
 * Known named spaces map directly to the corresponding [ColorSpace.Named] value.
 * Any other spec is first handed to the platform conversion on API 34+; if that
 * yields nothing, RGB specs are rebuilt as a [ColorSpace.Rgb] from their primaries,
 * white point and transfer functions, and everything else falls back to sRGB.
 */
internal object ColorSpaceConverter {

    /**
     * Converts a [ColorSpaceSpec] to an Android [ColorSpace].
     */
    @JvmStatic
    fun toColorSpace(spec: ColorSpaceSpec): ColorSpace {
        // Branches compare by equals, so any spec equal to a named one maps straight to the
        // platform constant, and the first match wins.
        return when (spec) {
            // Direct name mappings
            NamedColorSpaces.sRgb() -> ColorSpace.get(ColorSpace.Named.SRGB)
            NamedColorSpaces.aces() -> ColorSpace.get(ColorSpace.Named.ACES)
            NamedColorSpaces.acesCg() -> ColorSpace.get(ColorSpace.Named.ACESCG)
            NamedColorSpaces.adobeRgb() -> ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
            NamedColorSpaces.bt2020() -> ColorSpace.get(ColorSpace.Named.BT2020)
            NamedColorSpaces.bt709() -> ColorSpace.get(ColorSpace.Named.BT709)
            NamedColorSpaces.cieLab() -> ColorSpace.get(ColorSpace.Named.CIE_LAB)
            NamedColorSpaces.cieXyz() -> ColorSpace.get(ColorSpace.Named.CIE_XYZ)
            NamedColorSpaces.dciP3() -> ColorSpace.get(ColorSpace.Named.DCI_P3)
            NamedColorSpaces.displayP3() -> ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
            NamedColorSpaces.extendedSrgb() -> ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
            NamedColorSpaces.linearExtendedSrgb() -> ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
            NamedColorSpaces.linearSrgb() -> ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
            NamedColorSpaces.ntsc1953() -> ColorSpace.get(ColorSpace.Named.NTSC_1953)
            NamedColorSpaces.proPhotoRgb() -> ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
            NamedColorSpaces.smpteC() -> ColorSpace.get(ColorSpace.Named.SMPTE_C)

            // API 34+ platform conversion first, then a manual RGB rebuild
            else -> {
                // PlatformColorSpace34 is only reached on API 34 and above; a null result falls
                // through to the manual rebuild below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    val platformSpace = PlatformColorSpace34.fromSpec(spec)
                    if (platformSpace != null) {
                        return platformSpace
                    }
                }
                createLegacyRgb(spec)
            }
        }
    }

    /**
     * Creates a [ColorSpace.Rgb] from an RGB spec's primaries, white point and transfer functions.
     */
    private fun createLegacyRgb(spec: ColorSpaceSpec): ColorSpace {
        // Non-RGB specs that matched no named space above become sRGB, so their own model is
        // dropped.
        if (spec !is RgbColorSpaceSpec) {
            // Fallback for non-RGB specs
            return ColorSpace.get(ColorSpace.Named.SRGB)
        }

        val whitePoint = spec.whitePoint().toFloatArray()
        // A parametric transfer is used when present; otherwise the spec's own oetf and eotf
        // functions are wrapped.
        val transferParams = spec.transfer()?.let { c ->
            ColorSpace.Rgb.TransferParameters(
                c.a(), c.b(), c.c(), c.d(), c.e(), c.f(), c.gamma()
            )
        }

        return if (transferParams != null) {
            ColorSpace.Rgb(
                spec.name(),
                spec.primaries(),
                whitePoint,
                transferParams
            )
        } else {
            // Both functions are read once here and captured, rather than fetched from the spec on
            // every conversion.
            val oetf = spec.oetf()
            val eotf = spec.eotf()
            // The range comes from component 0 only, and this constructor applies it to all three
            // components.
            ColorSpace.Rgb(
                spec.name(),
                spec.primaries(),
                whitePoint,
                DoubleUnaryOperator { v -> oetf(v) },
                DoubleUnaryOperator { v -> eotf(v) },
                spec.minValue(0),
                spec.maxValue(0)
            )
        }
    }
}
