// A plain stand-in for Firebase Realtime Database (not served here): values are kept in an in-memory
// tree by path, nothing is sent.
package com.google.firebase.database

class FirebaseDatabase internal constructor() {

    /** The tree written so far: each path segment is a key of a nested map. */
    val root: MutableMap<String, Any?> = mutableMapOf()

    fun getReference(path: String): DatabaseReference =
        DatabaseReference(this, path.split('/').filter { it.isNotEmpty() })
}

class DatabaseReference internal constructor(
    private val database: FirebaseDatabase,
    private val segments: List<String>,
) {

    fun setValue(value: Any?) {
        synchronized(database) {
            var node = database.root
            for (segment in segments.dropLast(1)) {
                @Suppress("UNCHECKED_CAST")
                node = node[segment] as? MutableMap<String, Any?>
                    ?: mutableMapOf<String, Any?>().also { node[segment] = it }
            }
            // A root path throws here, while Firebase replaces the whole tree.
            node[segments.last()] = value
        }
    }
}
