package com.zalrerio.ktx

import java.io.Serializable

// 数据及其是否成立的标记
class InCase<T>(val data: T, val established: Boolean) : Serializable
