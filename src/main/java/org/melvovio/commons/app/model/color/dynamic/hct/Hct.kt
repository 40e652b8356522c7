/*
 * Uses the colour library's HCT type under this project's package.
 */
package org.melvovio.commons.app.model.color.dynamic.hct

typealias Hct = com.materialkolor.hct.Hct
