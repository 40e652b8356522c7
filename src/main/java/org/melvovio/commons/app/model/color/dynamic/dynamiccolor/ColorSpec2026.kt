package org.melvovio.commons.app.model.color.dynamic.dynamiccolor

/**
 * No 2026 spec is served: this hands on to the served colour library's 2025 spec.
 */
class ColorSpec2026 : ColorSpec2021(com.materialkolor.dynamiccolor.ColorSpec2025())
