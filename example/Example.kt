// Example: what the library computes from a hue given in degrees. Not part of the jar.

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import org.melvovio.commons.app.model.color.dynamic.palettes.TonalPalette
import org.melvovio.commons.app.model.color.gradient.Gradient
import org.melvovio.commons.app.model.color.gradient.export
import org.melvovio.commons.app.model.color.gradient.valueAt
import org.melvovio.commons.app.model.goback.NeverGoBackHandler
import org.melvovio.commons.app.model.stack.NonEmptyStack
import org.melvovio.commons.app.model.stack.goBackHandler
import org.melvovio.commons.app.model.stack.modelsOnly
import org.melvovio.commons.app.model.stack.push
import org.melvovio.commons.app.model.stack.withModels
import org.melvovio.commons.app.model.theme.ThemeBrightness
import org.melvovio.commons.app.model.theme.color.Hue
import org.melvovio.commons.app.model.theme.color.Tone
import org.melvovio.commons.app.model.theme.color.lerp
import org.melvovio.commons.app.model.theme.palette.createAll

/**
 * The hue comes from the first argument: with no arguments first() throws NoSuchElementException,
 * and non-integer text makes toInt throw NumberFormatException.
 */
fun main(args: Array<String>) {
    val hue = Hue(args.first().toInt())
    println("Hue ${hue.degrees}, tone 40 of each palette:")
    for (brightness in ThemeBrightness.entries) {
        // Builds the palettes for this hue and brightness; the list below names the six that the
        // result exposes.
        val palettes = TonalPalette.createAll(hue, brightness)
        val named = with(palettes) {
            listOf(
                "primary" to primary,
                "secondary" to secondary,
                "tertiary" to tertiary,
                "neutral" to neutral,
                "neutralVariant" to neutralVariant,
                "error" to error,
            )
        }
        // tone(40) is ARGB, so masking with 0xFFFFFF drops the alpha byte and %06X prints just the
        // RGB digits, e.g. 0xFFBA1A1A prints BA1A1A.
        println("  $brightness: " + named.joinToString { (name, palette) -> "$name #%06X".format(palette.tone(40) and 0xFFFFFF) })
    }

    // Weights 1 and 3 sum to 4, so export gives stops 0, 0.25 and 1, with Tone.avg a quarter of
    // the way along.
    val gradient = Gradient(Tone.min, listOf(Gradient.Step(1, Tone.avg), Gradient.Step(3, Tone.max)))
    println("Gradient stops: " + gradient.export().joinToString { (stop, tone) -> "$stop -> tone ${tone.raw}" })
    // Position 0.5 falls in the segment from 0.25 to 1, so t = (0.5 - 0.25) / 0.75 = 1/3 of the
    // way from Tone.avg to Tone.max.
    println("Gradient at 0.5: tone %.2f".format(gradient.valueAt(0.5f) { a, b, t -> Tone.lerp(a, b, t.toDouble()) }.raw))

    // Unconfined runs the collectors started below at once in this thread, so the derived flows
    // already reflect each push when the next line reads them.
    val scope = CoroutineScope(Dispatchers.Unconfined)
    val screens = MutableStateFlow(NonEmptyStack("palettes"))
    val withModels = screens.withModels(scope, getKey = { it }) { _, screen -> "model of $screen" }
    val models = withModels.modelsOnly(scope)
    // Each model is given NeverGoBackHandler, so going back pops the stack and the lambda writes
    // the shorter stack back into screens; with a single screen the handler is null, hence the
    // safe call below.
    val goBack = withModels.goBackHandler(scope, { NeverGoBackHandler }) { screens.value = it }
    screens.push("details")
    println("Pushed: ${screens.value.all}, models ${models.value.all}")
    goBack.value?.invoke()
    println("Went back: ${screens.value.all}, models ${models.value.all}")
    // Cancelling the scope stops the collectors that keep models and goBack following screens.
    scope.cancel()
}
