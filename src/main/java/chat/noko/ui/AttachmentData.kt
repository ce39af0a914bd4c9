/*
 * Holds an attachment's id together with its raw bytes.
 */
package chat.noko.ui

class AttachmentData(val id: String, val bytes: ByteArray)
