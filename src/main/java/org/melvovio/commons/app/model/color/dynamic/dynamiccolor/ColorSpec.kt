/*
 * Lists the spec versions that palette building can choose among.
 */
package org.melvovio.commons.app.model.color.dynamic.dynamiccolor

interface ColorSpec {

    enum class SpecVersion {
        SPEC_2021,
        SPEC_2025,
        SPEC_2026,
    }
}
