/*
 * Interpolates between two tones' raw values, then range-checks the result through Tone.create.
 */
@file:JvmName("ToneKt")

package org.melvovio.commons.app.model.theme.color

import org.melvovio.commons.kotlin.lerp

fun Tone.Companion.lerp(
    start: Tone,
    stop: Tone,
    fraction: Double,
): Tone = create(
    raw = lerp(
        start.raw,
        stop.raw,
        fraction,
    ),
)
