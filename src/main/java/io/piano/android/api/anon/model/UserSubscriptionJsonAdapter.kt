/*
 * Converts between JSON objects and UserSubscription values through Moshi, using the same scheme
 * as the User adapter but with ten keys. fromJson reads each known key into a local and clears
 * that key's bit in mask0. It skips unknown keys. If every key appeared, it calls the plain
 * constructor. Otherwise it uses a cached reflective constructor that also takes the mask and a
 * marker argument, so absent keys get their parameter defaults. toJson always emits all ten keys
 * in the order of the options list.
 */
package io.piano.android.api.anon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class UserSubscriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserSubscription>() {
    /**
     * The index of each name here is the branch number in fromJson and the bit cleared there. For
     * example, "payment_billing_plan_description" is index 9 and clears bit 9 (0x200).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subscription_id", "term",
        "auto_renew", "grace_period_start_date", "next_bill_date", "start_date", "status",
        "cancelable", "cancelable_and_refundadle", "payment_billing_plan_description")
    /**
     * This one adapter serves the three string fields, subscription_id, status and
     * payment_billing_plan_description; the date adapter below likewise serves the three date
     * keys.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "subscriptionId")
    private val termAdapter: JsonAdapter<Term> = moshi.adapter(Term::class.java,
        emptySet(), "term")
    /**
     * The boxed Boolean class is requested so the three flag fields hold nullable Boolean values.
     * The same boxed type appears in the constructor lookup below, so the argument types match.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "autoRenew")
    private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
        emptySet(), "gracePeriodStartDate")

    /**
     * Filled on the first fromJson call that lacks a key. Volatile publishes the cached
     * constructor to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<UserSubscription>? = null

    /**
     * The capacity 38 equals the length of "GeneratedJsonAdapter(UserSubscription)": 21 + 16 + 1
     * characters.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("UserSubscription")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): UserSubscription {
        var subscriptionId: String? = null
        var term: Term? = null
        var autoRenew: Boolean? = null
        var gracePeriodStartDate: Date? = null
        var nextBillDate: Date? = null
        var startDate: Date? = null
        var status: String? = null
        var cancelable: Boolean? = null
        var cancelableAndRefundadle: Boolean? = null
        var paymentBillingPlanDescription: String? = null
        // Starts with every bit set. A bit still set after the loop means its key never appeared.
        // A key present with a null value still clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    subscriptionId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    term = termAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    autoRenew = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    gracePeriodStartDate = dateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    nextBillDate = dateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    startDate = dateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    status = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    cancelable = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    cancelableAndRefundadle = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    paymentBillingPlanDescription = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is the value with exactly bits 0 to 9 cleared, meaning all ten keys were
        // read. Example: every key but "payment_billing_plan_description" gives 0xfffffe00, which
        // fails this test and takes the reflective branch.
        if (mask0 == 0xfffffc00.toInt()) {
            return UserSubscription(subscriptionId, term, autoRenew, gracePeriodStartDate,
                nextBillDate, startDate, status, cancelable, cancelableAndRefundadle,
                paymentBillingPlanDescription)
        } else {
            // The parameter list is the ten field types followed by the int mask and the
            // default-constructor marker type. The lookup runs only while constructorRef is still
            // null.
            val localConstructor = constructorRef ?:
            UserSubscription::class.java.getDeclaredConstructor(String::class.java, Term::class.java,
                Boolean::class.javaObjectType, Date::class.java, Date::class.java, Date::class.java,
                String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            // The trailing null fills the marker parameter; the bits still set in mask0 select
            // which parameters use their defaults.
            return localConstructor.newInstance(subscriptionId, term, autoRenew,
                gracePeriodStartDate, nextBillDate, startDate, status, cancelable,
                cancelableAndRefundadle, paymentBillingPlanDescription, mask0, null)
        }
    }

    /**
     * A null value is rejected up front. Callers that need null output must wrap the adapter with
     * nullSafe(), as the exception message says.
     */
    override fun toJson(writer: JsonWriter, value_: UserSubscription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscription_id")
        stringAdapter.toJson(writer, value_.subscriptionId)
        writer.name("term")
        termAdapter.toJson(writer, value_.term)
        writer.name("auto_renew")
        booleanAdapter.toJson(writer, value_.autoRenew)
        writer.name("grace_period_start_date")
        dateAdapter.toJson(writer, value_.gracePeriodStartDate)
        writer.name("next_bill_date")
        dateAdapter.toJson(writer, value_.nextBillDate)
        writer.name("start_date")
        dateAdapter.toJson(writer, value_.startDate)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("cancelable")
        booleanAdapter.toJson(writer, value_.cancelable)
        writer.name("cancelable_and_refundadle")
        booleanAdapter.toJson(writer, value_.cancelableAndRefundadle)
        writer.name("payment_billing_plan_description")
        stringAdapter.toJson(writer, value_.paymentBillingPlanDescription)
        writer.endObject()
    }
}
