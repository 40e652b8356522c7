package org.melvovio.commons.app.model.color.dynamic.dynamiccolor

/**
 * No 2026 spec is served: this keeps the palettes of the 2025 spec.
 */
class ColorSpec2026 : ColorSpec2025()
