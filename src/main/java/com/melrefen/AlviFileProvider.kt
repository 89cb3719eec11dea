package com.melrefen

import androidx.core.content.FileProvider

/**
 * AlviFileProvider is a [FileProvider]
 *
 * @see androidx.core.content.FileProvider
 */
class AlviFileProvider : FileProvider()
