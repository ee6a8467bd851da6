/*
 * Immutable holder for one batch's id, name, type, integer progress and boolean status, with no
 * logic.
 */
package co.classplus.app.data.model.studentprofile.batch

class BatchProgressModel(
    val batchId: Int,
    val batchName: String,
    val type: String,
    val progress: Int,
    val status: Boolean
)
