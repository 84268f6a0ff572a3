package com.zalrerio.ktx

// 包装可能为空的数据
class Nullable<T>(val data: T)
