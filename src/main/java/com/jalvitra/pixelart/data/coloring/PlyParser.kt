package com.jalvitra.pixelart.data.coloring

import android.graphics.Color
import android.util.Log
import com.jalvitra.pixelart.data.coloring.three.models.Point3

class PlyParser {
    /**
     * Expects CRLF line endings, an "element vertex N" header line, and N vertex lines of "x y z r
     * g b" separated by single spaces.
     */
    fun parsePlyString(plyContent: String): List<Point3> {
        // Split the PLY content into lines
        val lines = plyContent.split("\r\n")


        // Find the number of vertices in the PLY file
        val vertexCount = lines.find { it.startsWith("element vertex") }!!
            .substringAfterLast(" ")
            .toInt()

        // Find the index of the first vertex line
        val firstVertexLineIndex = lines.indexOf("end_header") + 1

        // Extract the vertex data from the PLY file
        val vertexData = lines.subList(firstVertexLineIndex, firstVertexLineIndex + vertexCount)

        // Parse the vertex data to extract x, y, z, r, g, b values and put them into Point3 objects
        val verticesPerBlock = 8

        val resultList = mutableListOf<Point3>()
        // Every 8 consecutive vertices become one point, and a remainder is dropped. For example,
        // 20 vertices give 2 points and the last 4 are ignored.
        val iterations = vertexData.size / verticesPerBlock
        for (iteration in 0 until iterations) {
            var xSum = 0f
            var ySum = 0f
            var zSum = 0f
            var redSum = 0
            var greenSum = 0
            var blueSum = 0
            var x: Int
            var y: Int
            var z: Int
            var r: Int
            var g: Int
            var b: Int

            for (index in 0 until verticesPerBlock) {
                val line = vertexData[iteration * verticesPerBlock + index]
                val vertexFields = line.split(" ")
                xSum += vertexFields[0].toFloat()
                ySum += vertexFields[1].toFloat()
                zSum += vertexFields[2].toFloat()
                redSum += vertexFields[3].toInt()
                greenSum += vertexFields[4].toInt()
                blueSum += vertexFields[5].toInt()
            }

            // The block average is shifted by 0.5, scaled by 10, then truncated. For example, an
            // average of -0.13 becomes 3.7, which truncates to 3.
            x = ((xSum / verticesPerBlock + 0.5f) * 10).toInt()
            y = ((ySum / verticesPerBlock + 0.5f) * 10).toInt()
            z = ((zSum / verticesPerBlock + 0.5f) * 10).toInt()

            Log.d("TAG", "parsePlyString x: $x")
            Log.d("TAG", "parsePlyString y: $y")
            Log.d("TAG", "parsePlyString z: $z")

            // Each channel is an integer average, truncated. For example, 8 reds summing to 2037
            // give 254.
            r = redSum / verticesPerBlock
            g = greenSum / verticesPerBlock
            b = blueSum / verticesPerBlock

            val colorInt = Color.argb(255, r, g, b)

            // y and z are swapped when building the point.
            val point = Point3(x = x, y = z, z = y, colorValue = colorInt)
            resultList.add(point)
        }
        // Keeps only the first point at each coordinate triple and preserves the original order.
        val set = HashSet<String>()
        return resultList.filter { set.add("${it.x} ${it.y} ${it.z}") }
    }
}
