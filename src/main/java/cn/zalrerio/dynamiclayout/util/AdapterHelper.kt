/*
 * Turns a JSON array of layout models into a span count: each object's "column" integer is
 * collected and their least common multiple is returned, so every column count divides the span
 * evenly, e.g. columns 2 and 3 give 6. The multi-number multiple folds pairwise multiples, each
 * built from a Euclidean divisor.
 */
package cn.zalrerio.dynamiclayout.util

import com.google.gson.Gson
import com.google.gson.JsonArray

class AdapterHelper {

    companion object {
        fun getMaxSpanCount(layoutJson: String): Int {
            val nums = arrayListOf<Int>()
            val layoutJsonArray = Gson().fromJson(layoutJson, JsonArray::class.java)
            for (model in layoutJsonArray) {
                val jellyModel = model.asJsonObject
                val column = jellyModel["column"]
                column?.let { nums.add(it.asInt) }
            }
            if (nums.size == 0) {
                return 1
            }
            return getMinMultiCommonMultiple(nums)
        }

        /**
         * 求最大公约数
         */
        fun getMaxCommonDivisor(num1: Int, num2: Int): Int {
            var num1 = num1
            var num2 = num2
            var temp: Int
            // Euclid's loop, e.g. (12, 18) becomes (18, 12), then (12, 6), and 12 % 6 == 0 returns
            // 6; a zero num2 throws ArithmeticException.
            while (num1 % num2 != 0) {
                temp = num2
                num2 = num1 % num2
                num1 = temp
            }
            return num2
        }

        /**
         * 获取两个数的最小公倍数
         */
        fun getMinCommonMultiple(num1: Int, num2: Int): Int {
            return num1 * num2 / getMaxCommonDivisor(num1, num2)
        }

        /**
         * 获取多个数的最小公倍数
         */
        fun getMinMultiCommonMultiple(arrays: ArrayList<Int>): Int {
            var lcm = arrays[0]
            for (num in arrays) {
                lcm = getMinCommonMultiple(lcm, num)
            }
            for (i in 1 until arrays.size) {
                lcm = getMinCommonMultiple(lcm, arrays[i])
            }
            return lcm
        }

    }
}
