// Part of the stand-in for libGDX's Android backend: a GL20 that draws nothing. It names objects,
// reports shaders compiled and linked and frame buffers complete, so the app's batches, shaders and
// frame buffers can be made and used under gdx-backend-headless. Its programs have no active
// uniforms (location -1, as GL answers for a uniform a program does not use), so libGDX's shaders
// skip their uniform setters; ShaderProgram.pedantic is off for it (see AndroidFragmentApplication).
package com.badlogic.gdx.backends.android

import com.badlogic.gdx.graphics.GL20
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.nio.IntBuffer
import java.util.concurrent.atomic.AtomicInteger

internal class MockGL20 : InvocationHandler {

    private val names = AtomicInteger()

    override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? = when (method.name) {
        "glCreateShader", "glCreateProgram", "glGenBuffer", "glGenTexture", "glGenFramebuffer",
        "glGenRenderbuffer" -> names.incrementAndGet()
        "glGenBuffers", "glGenTextures", "glGenFramebuffers", "glGenRenderbuffers" -> {
            val buffer = args!![1] as IntBuffer
            repeat(args[0] as Int) { buffer.put(buffer.position() + it, names.incrementAndGet()) }
            null
        }
        "glGetUniformLocation" -> -1
        "glCheckFramebufferStatus" -> GL20.GL_FRAMEBUFFER_COMPLETE
        "glGetShaderiv", "glGetProgramiv" -> {
            // Only compile and link status read as 1. Every other query, such as an info-log
            // length, reads 0, where GL reports real values.
            val status = args!![1] == GL20.GL_COMPILE_STATUS || args[1] == GL20.GL_LINK_STATUS
            (args[2] as IntBuffer).put(0, if (status) 1 else 0)
            null
        }
        "glGetIntegerv" -> {
            val value = when (args!![0]) {
                GL20.GL_MAX_TEXTURE_IMAGE_UNITS -> 16
                GL20.GL_MAX_TEXTURE_SIZE -> 4096
                else -> 0
            }
            (args[1] as IntBuffer).put(0, value)
            null
        }
        "hashCode" -> System.identityHashCode(proxy)
        "equals" -> proxy === args!![0]
        "toString" -> "MockGL20"
        else -> when (method.returnType) {
            Int::class.javaPrimitiveType -> 0
            Boolean::class.javaPrimitiveType -> false
            Float::class.javaPrimitiveType -> 0f
            Long::class.javaPrimitiveType -> 0L
            String::class.java -> ""
            else -> null
        }
    }

    companion object {
        fun create(): GL20 =
            Proxy.newProxyInstance(GL20::class.java.classLoader, arrayOf(GL20::class.java), MockGL20()) as GL20
    }
}
