/*
 * Defines the go-back handler as a nullable no-argument action, where null means none.
 */
package org.melvovio.commons.app.model.goback

typealias GoBackHandler = (() -> Unit)?
