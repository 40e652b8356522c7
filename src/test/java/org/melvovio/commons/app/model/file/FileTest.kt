/*
 * Uses File on a real temporary directory to create nested directories, write with and without
 * append, read back, list, get the parent and absolute path, and delete. The reads show what each
 * earlier write left in the file.
 */
package org.melvovio.commons.app.model.file

import kotlinx.io.buffered
import kotlinx.io.files.Path
import kotlinx.io.readString
import kotlinx.io.writeString
import java.io.IOException
import kotlin.io.path.createTempDirectory
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class FileTest {

    @Test
    fun writesReadsListsAndDeletes() {
        // toRealPath resolves links in the temporary path, so the absolute path compared below has
        // the same form as the one File reports.
        val root = createTempDirectory().toRealPath()
        val dir = File(Path(root.toString())) + "sub"
        dir.mkDirs()
        val file = dir + "a.txt"
        fun write(text: String, append: Boolean) = file.sink(append).buffered().use { it.writeString(text) }
        fun read() = file.source().buffered().use { it.readString() }

        write("one", append = false)
        // Without append the file is replaced, so the read gives "two", not "onetwo".
        write("two", append = false)
        assertEquals("two", read())
        write("three", append = true)
        assertEquals("twothree", read())
        // The directory lists only the file written into it.
        assertEquals(listOf(file), dir.list())
        assertEquals(dir, file.parent)
        assertEquals(root.resolve("sub/a.txt").toString(), file.absolutePath)

        file.delete()
        assertFalse(file.exists())
        assertTrue(dir.exists())
        // Deleting a file that no longer exists throws IOException instead of passing silently.
        assertFailsWith<IOException> { file.delete() }
    }
}
