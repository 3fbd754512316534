package com.jalvitra.pixelart.data.coloring

import android.graphics.Color
import android.util.Log
import com.jalvitra.pixelart.data.coloring.three.models.Point3

class PlyParser {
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
        val n = 8

        val resultList = mutableListOf<Point3>()
        val iterations = vertexData.size / n
        for (iteration in 0 until iterations) {
            var xSum = 0f
            var ySum = 0f
            var zSum = 0f
            var redCells = 0
            var greenCells = 0
            var blueCells = 0
            var x: Int
            var y: Int
            var z: Int
            var r: Int
            var g: Int
            var b: Int

            for (index in 0 until n) {
                val line = vertexData[iteration * n + index]
                val vertexFields = line.split(" ")
                xSum += vertexFields[0].toFloat()
                ySum += vertexFields[1].toFloat()
                zSum += vertexFields[2].toFloat()
                redCells += vertexFields[3].toInt()
                greenCells += vertexFields[4].toInt()
                blueCells += vertexFields[5].toInt()
            }

            x = ((xSum / n + 0.5f) * 10).toInt()
            y = ((ySum / n + 0.5f) * 10).toInt()
            z = ((zSum / n + 0.5f) * 10).toInt()

            Log.d("TAG", "parsePlyString x: $x")
            Log.d("TAG", "parsePlyString y: $y")
            Log.d("TAG", "parsePlyString z: $z")

            r = redCells / n
            g = greenCells / n
            b = blueCells / n

            val colorInt = Color.argb(255, r, g, b)

            val point = Point3(x = x, y = z, z = y, colorValue = colorInt)
            resultList.add(point)
        }
        val set = HashSet<String>()
        val filteredList = resultList.filter { set.add("${it.x} ${it.y} ${it.z}") }
        return filteredList
    }
}
