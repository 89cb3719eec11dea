package ch.brivetro.digital.cmpsdk.internal.model

/**
 * The user's choices in the IAB TCF in-app form that InAppDataStorage writes to the IABTCF_ keys;
 * each consents string holds '1' or '0' per id, starting at id 1.
 */
internal class InAppTcData(
    val cmpId: Int,
    val cmpVersion: Int,
    val tcfPolicyVersion: Int,
    val gdprApplies: Boolean,
    val publisherCC: String,
    val purposeOneTreatment: Boolean,
    val useNonStandardStacks: Boolean,
    val tcString: String,
    val vendor: Consents?,
    val purpose: Consents?,
    val specialFeatureOptins: String?,
    val publisher: Publisher?
) {
    class Consents(val consents: String?, val legitimateInterests: String?)

    class Publisher(
        val consents: String?,
        val legitimateInterests: String?,
        val customPurpose: Consents?,
        val restrictions: Map<String, String>?
    )
}
