/*
 * Selectable entry built through several constructor overloads, each filling a different subset of
 * fields while the rest keep their defaults of zero or null.
 */
package bean

class KeyValueBean : SelectBean {
    var id: Int = 0
    var nameId: Int = 0
    var value: String? = null
    var key: String? = null
    var gain: Double = 0.toDouble()
    var timeZone: String? = null
    var timeZoneNameId: Int = 0
    var values: Array<out String?>? = null

    constructor(id: Int, value: String) {
        this.id = id
        this.value = value
    }

    constructor(id: Int, key: String, value: String) {
        this.id = id
        this.key = key
        this.value = value
    }

    /**
     * Told apart from the id-key-value overload only by the Int second argument, which sets nameId
     * instead of key.
     */
    constructor(id: Int, nameId: Int, value: String) {
        this.id = id
        this.nameId = nameId
        this.value = value
    }

    /**
     * The only overload that leaves id at zero.
     */
    constructor(key: String, nameId: Int, value: String) {
        this.key = key
        this.nameId = nameId
        this.value = value
    }

    /**
     * The only overload that sets gain, and it accepts a null value.
     */
    constructor(id: Int, key: String, value: String?, gain: Double) {
        this.id = id
        this.key = key
        this.value = value
        this.gain = gain
    }

    /**
     * Fills the values array instead of value, which stays null.
     */
    constructor(id: Int, key: String, values: Array<out String?>?) {
        this.id = id
        this.key = key
        this.values = values
    }

    /**
     * The only overload carrying time-zone data, while gain stays 0.0 and values stays null.
     */
    constructor(id: Int, key: String, value: String, timeZone: String, timeZoneNameId: Int) {
        this.id = id
        this.key = key
        this.value = value
        this.timeZone = timeZone
        this.timeZoneNameId = timeZoneNameId
    }
}
