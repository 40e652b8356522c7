/*
 * Pairs a path with the file system it resolves against, defaulting to the system one.
 */
package org.melvovio.commons.app.model.file

import kotlinx.io.files.FileSystem
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem

data class File(
    val path: Path,
    val fileSystem: FileSystem = SystemFileSystem,
)
