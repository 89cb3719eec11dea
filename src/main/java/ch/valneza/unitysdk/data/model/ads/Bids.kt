/*
 * Empty class, so Gson drops any incoming fields and writes an instance as {}.
 */
package ch.valneza.unitysdk.data.model.ads

class Bids
