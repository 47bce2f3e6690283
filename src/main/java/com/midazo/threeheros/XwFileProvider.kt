/*
 * Subclasses the AndroidX FileProvider without adding or overriding any behaviour.
 */
package com.midazo.threeheros

import androidx.core.content.FileProvider

class XwFileProvider : FileProvider()
