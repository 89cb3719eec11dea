/*
 * Supplies fixed settings for the BZ-BO target by implementing TargetHardcodedValues with constant
 * returns. No state is kept, so each getter returns the same value on every call. The two paywall
 * getters choose between a pair of literals on the isIGR flag, so the target carries four paywall
 * strings in all.
 */
package com.valneZa.epaper.config.targets.values

import ch.valneza.unity.disco.base.config.targets.values.TargetHardcodedValues
import java.util.Locale

class BZBOTargetValues : TargetHardcodedValues {

    override fun getShortAppName() = "BZ-BO"

    /**
     * The services id is the lowercase spelling of the campaign id below, so a change to one
     * usually belongs in both.
     */
    override fun getServicesId() = "berneroberlaender"

    /**
     * Locale.GERMAN names only a language and leaves the country empty.
     */
    override fun getLocale(): Locale = Locale.GERMAN

    override fun getCampaignId() = "BERNEROBERLAENDER"

    /**
     * The returned string is a bare host with no scheme or path.
     */
    override fun getWebSiteURL() = "regionalpaper-one.example"

    /**
     * True for isIGR returns the first literal and false returns the second. No other input
     * changes the result.
     */
    override fun getPaywallSecret(isIGR: Boolean): String {
        return if (isIGR)
            "9dYTeILUZibwpX3PxxveUfSWaMxOHtjXB6bvUQXsAJi7auN+zS5EGAxqSGaUxLD7wIFaPJ/OZHX7VSjkCb5+VritPr+3+gWsz29pVkkgN+T0kVT59mQlBZEKKMWoX4mkN3gYepCFCylRNkcx0h4uWE3azHm8DPqZJEQnG5KZ5CLAA55d2eMuLgEaBTSCahC4++P2CUwe4NJni7O1fFd1NtS3wkv5wPBfGjj9QLTxIyPJjNplwnU975UYeKivlgzj3RT3w0yO6TthMDi7kbLAG1CG4TPdbAgLDoEjm6celcOpDv5GOlZxzWEpz+mSVZPBgOKaqj92gm8hS2DxMARB87SbQpUTDC0bWnHRxJqyhU1aVfYvWzNAY5jMhwSS3rZvcE+KpinHzZmHQXzBZ469mw2CbqC1/2ubGqX1R1AkDrmW8mnFTumNc3tUvDbvtWHF1UWF3JYjy5nIOdT7wbMajkKneXHR1F5usCexJBVam2hF9bhmSaXSWWID964KqD0SZ3TIJQ6WmwU5lNC4Nqla7hmegFMz7vvYMcP3nBIZzgqXNXuYjC2CgIAd2RfxvlICEy9BmMtJAu2hIS/WpIoswu7gpw/6cT+nXHuJRH+hSiGzX5QSPAO3RprQxtsi88XWrjNIzjWf0tPZTzIB0q3odfI8s6qdo5ocS9UyhrpNl+FkCvvXdLYSUhl7XQDEafvEpTGB5XScT1B6kwCQ6n1VFmpvnHeSa0LfLOSudI8lfPXhYZwlUIG2BnUqQs/KwwtXKWFqWUQ7weVm6ngAMZPR7dHivC0ma3YHjeJaQc6UaQEsu5LoGEtzXHrRWuHqR9Q3tQOTKyEOwfEVz6Rc/83T7mZiAfTWlScw89PCNt+zhWrF3ZbKfJsxQC8mzHvkQFixl7smLB2gmZjrwF1lAvI7pg=="
        else "QzsHPejAwMTy8KY6jb0Y5/C13PSbfWEquTWqOMK5Gu+xUGpGhNHF5/EkdjReEk7uUqY42Ca1ijQty5ljGRcRDWaVOTXBq3bXc6hFcqkhQR9yJBF9i5ujIV7XTezaEIQakFTgSMSEyyFnRCLQll2oWm5MMvzZ/Bww38eBW/bXm6I7E4AUCtzXazUOSMJg5U+046EDtbFzyLHetO19TqIFQCq3WIp73JduYQu+/oHR7/5gcIppaABOqgS3bb/MBWaOl3JY94shCad0zwNqYZzUaWcfiQR7dFJCI6+Cax5QO/BGSOd3A41U6Rs8bJOmx8CRh3+QUhE8KOm79s3h9yT0NRSb5YVXzBphWp+0B9jq5F7qPM0RTW3ldBbKfvgFycQgLX3zDAWw1g/OCkg+t3/GFLYT4nyKS+2uVianye5UiDxlLq3wWyqiIMGrv/ijliNJaw4tQ2632uAS62NCIYbLUl4vecuN+tHu1Op71fuqNF9XbUdxbwQpCDGbJ5RJ245fPwMoczHfRrV79RlnWpSaWc48qgYI6cS+BRABdJ+xzcbJjjJdB44Kljczhtcb3VJ5WJSQ2qbNCV9SH676bB2apCb5zgAyUu+8NSUHYkGYFMs6BYrxavuzEuLzVSJjNxx5pDzp7sG69kXzsRZgdvaNLStAWSKaRypGZBDA5D8sy1I5vIkvilApaMo7EudZgBC1byDdcxv7VvL39ER9+Zgp206nW/ntc8aajQ6xii8P5o+RfrZpPueWNE9pmtew6byxZOgRD6TELtSuhXx60Ybz4orPQHINYz7DUnZqSD8qdOYmLJNgvCWF0MXpIzYhTW57wC/N/dqaxsZbtyEx4LB+sXRDjAvFCAw/N6pVeprsOTEi1Ke6B2pHcDvsHxF+fqz+NGQboMZI06jJgIanRN6qLw=="
    }

    /**
     * Branches on isIGR in the same order as getPaywallSecret, so passing one flag value to both
     * getters returns the first literal of each or the second literal of each.
     */
    override fun getPaywallKey(isIGR: Boolean): String {
        return if (isIGR)
            "4iruUDlX3a3gri9rl/9ScdUXpcJb0ybAYfBwG3AplTw=="
        else "DqDd0iqsZ+2zDK1Xa+qnqdHkIHAEKQRA9Njtun017IQ="
    }
}
