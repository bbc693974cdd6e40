/*
 * Selectable calendar entry holding an id, description and date text.
 */
package bean

class CalendarTypeBean : SelectBean {
    /**
     * Passes selected to the SelectBean constructor, then assigns the read-only fields.
     */
    constructor(id: Int, desc: String, date: String, selected: Boolean) : super(selected) {
        this.id = id
        this.desc = desc
        this.date = date
    }

    /**
     * Shorter form that starts unselected.
     */
    constructor(id: Int, desc: String, date: String) : this(id, desc, date, false) {
    }

    val id: Int
    val desc: String
    val date: String
}
