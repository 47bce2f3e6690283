/*
 * An IOException for download failures, with a message and an optional cause.
 */
package download

import java.io.IOException

class DownloadException(
    message: String?,
    cause: Throwable? = null
) : IOException(message, cause)
