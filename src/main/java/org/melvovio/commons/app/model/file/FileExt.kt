/*
 * Wraps kotlinx-io file system calls as File extensions: each call forwards this file's path to
 * its own file system, and derived files keep that file system through copy.
 */
package org.melvovio.commons.app.model.file

import kotlinx.io.RawSink
import kotlinx.io.RawSource
import kotlinx.io.files.Path

fun File.exists(): Boolean =
    fileSystem.exists(path = path)

fun File.source(): RawSource =
    fileSystem.source(path = path)

fun File.mkDirs() {
    fileSystem.createDirectories(path = path)
}

fun File.list(): List<File> =
    fileSystem
        .list(path)
        .map { copy(path = it) }

fun File.delete() {
    fileSystem.delete(path = path)
}

fun File.sink(append: Boolean = false): RawSink =
    fileSystem.sink(
        path = path,
        append = append,
    )

inline fun File.map(transformPath: Path.() -> Path): File =
    copy(path = path.transformPath())

/**
 * Example: a file at a plus "b" gives a/b on the same file system.
 */
operator fun File.plus(pathPart: String): File =
    map { Path(this, pathPart) }

/**
 * Null when the path has no parent component.
 */
val File.parent: File?
    get() = path.parent?.let { parentPath ->
        copy(path = parentPath)
    }

val File.absolutePath: String
    get() = fileSystem.resolve(path).toString()
