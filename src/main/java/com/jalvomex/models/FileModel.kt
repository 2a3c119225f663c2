package com.jalvomex.models

import java.io.File

/** A file in a result grid: an extracted frame or a split segment (isVideo), and whether it is checked. */
data class FileModel(var file: File?, var isVideo: Boolean, var isChecked: Boolean?)
