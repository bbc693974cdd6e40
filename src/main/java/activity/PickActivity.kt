/*
 * A country picker screen: initData loads every country from Country.getAll into countries, copies
 * it into filteredList and hands that to the adapter. Typing in the search box rebuilds
 * filteredList from countries and pushes it back to the adapter. The side bar jumps the list to a
 * letter's section, and tapping a country row posts a FindPasswordActivityEvent carrying that
 * country through EventBus before finishing. The countries list, filteredList and adapter are
 * lazily created, per-instance shared state; the companion helpers only return them for use inside
 * the anonymous listeners.
 */
package activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.dratebex.R
import com.dratebex.databinding.ContactPickerBinding
import event.FindPasswordActivityEvent
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import picker.Country
import picker.CountryViewHolder
import picker.IndexedAdapter
import picker.LetterViewHolder
import picker.PickerItem
import picker.SideBar

/**
 * The layout defaults to contact_picker and is returned unchanged from getLayoutRes.
 */
class PickActivity(
    private val layoutId: Int =  R.layout.contact_picker,
) : BaseActivity<ContactPickerBinding>(), View.OnClickListener {
    /**
     * One list instance is kept for the screen's lifetime; searching clears and refills it rather
     * than replacing it, and the same instance is passed to setItems each time.
     */
    private val filteredList: MutableList<PickerItem> by lazy {
        createFilteredList()
    }
    private val countries: MutableList<Country> by lazy {
        createCountryList()
    }
    /**
     * Starts with an empty item list; real rows arrive only through setItems, so the adapter can
     * be attached in initView before or after initData fills the data.
     */
    private val adapter: PickActivity.CountryAdapter by lazy{
        createAdapter(this)
    }
    /**
     * These helpers take the activity explicitly so the anonymous listeners, where this refers to
     * the listener, can reach its lazy members through this@PickActivity.
     */
    companion object { // static修饰
        private fun getCountriesFor(pickActivityHead: PickActivity): MutableList<Country> {
            return pickActivityHead.countries
        }
        private fun getBindingFor(pickingContactActivityHead: PickActivity): ContactPickerBinding {
            return pickingContactActivityHead.bindingView
        }
        private fun getAdapterFor(pickActivityHead:PickActivity):
                PickActivity.CountryAdapter {
            return pickActivityHead.adapter
        }

        private fun getFilteredFor(pickActivityHead:PickActivity): MutableList<PickerItem> {
            return pickActivityHead.filteredList
        }

        private fun createCountryList(): MutableList<Country> {
            return ArrayList()
        }
        private fun createAdapter(pickingContactActivityHead:PickActivity):
                PickActivity.CountryAdapter {
            // CountryAdapter is an inner class, so it must be created through an activity
            // instance.
            return pickingContactActivityHead.CountryAdapter(ArrayList())
        }
        private fun createFilteredList(): MutableList<PickerItem> {
            return ArrayList()
        }
    }
    override fun getLayoutRes(): Int {
        return layoutId
    }
    override fun initData() {
        // Clearing first keeps a repeated initData call from duplicating every country.
        countries.clear()
        val countrieslist: List<Country> = Country.getAll(this, null)
        countries.addAll(countrieslist)
        filteredList.clear()
        filteredList.addAll(countries)
        adapter.setItems(filteredList)
    }
    override fun initView(savedInstanceState: Bundle?) {
        val layoutManager = LinearLayoutManager(this)
        bindingView.contactList.layoutManager = layoutManager
        bindingView.contactList.adapter = adapter
        bindingView.topText.setOnClickListener(this)
        bindingView.actionButton.setOnClickListener(this)
        bindingView.searchInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The action button is only visible while the query has non-blank text.
                if (s == null || s.isBlank()) {
                    getBindingFor(this@PickActivity).actionButton.visibility = View.GONE
                } else {
                    getBindingFor(this@PickActivity).actionButton.visibility = View.VISIBLE
                }
                val str = s.toString()
                getFilteredFor(this@PickActivity).clear()
                for (country in getCountriesFor(this@PickActivity)) {
                    // A country matches when its lowercased name contains the lowercased query, or
                    // its code's digits contain it: "ger" matches "Germany" and "44" matches code
                    // 44. An empty query is contained in every string, so clearing the search
                    // restores the full list.
                    if (country.name.lowercase(Locale.getDefault()).contains(str.lowercase(Locale.getDefault()))
                        || country.code.toString()
                            .contains(str.lowercase(Locale.getDefault()))
                    ) {
                        getFilteredFor(this@PickActivity).add(country)
                    }
                }
                getAdapterFor(this@PickActivity).setItems(getFilteredFor(this@PickActivity))
            }
        })

        bindingView.sideBar.setOnLetterChangeListener(object : SideBar.OnLetterChangeListener {

            override fun onLetterChanged(letter: String) {
                getBindingFor(this@PickActivity).indexText.visibility = View.VISIBLE
                getBindingFor(this@PickActivity).indexText.text = letter
                // A result of -1 is treated as no section for that letter, and the scroll is
                // skipped; offset 0 puts the section row at the top.
                val position: Int = getAdapterFor(this@PickActivity).positionOf(letter)
                if (position != -1) {
                    layoutManager.scrollToPositionWithOffset(position, 0)
                }
            }
            override fun onLetterCleared() {
                getBindingFor(this@PickActivity).indexText.visibility = View.GONE
            }
        })
    }
    /**
     * One of the two registered ids finishes the screen, and the other clears the search text,
     * which in turn runs afterTextChanged and restores the full list.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.U -> {
                finish()
            }
            R.id.T0 -> {
                bindingView.searchInput.setText("")
            }
        }
    }
    override fun network(status: Int) {
    }
    // 内部类可以和类成员以及静态变量等进行交互
    inner class CountryAdapter(items: MutableList<PickerItem>?) :
        IndexedAdapter<RecyclerView.ViewHolder>(items) {
        override fun createItemHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return CountryViewHolder(layoutInflater.inflate(R.layout.item_country, parent, false))
        }


        override fun createLetterHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return LetterViewHolder(layoutInflater.inflate(R.layout.item_letter, parent, false))
        }
        @SuppressLint("SetTextI18n")
        override fun bindItemHolder(
            holder: RecyclerView.ViewHolder,
            item: PickerItem?,
            position: Int
        ) {
            // Item rows are expected to hold Country entries in CountryViewHolder views; any other
            // type here throws ClassCastException.
            val countryViewHolder =
                holder as CountryViewHolder
            val country = item as Country
            val countryName: String = country.name
            // A leading "#" is stripped for display only: "#Foo" shows as "Foo", while the stored
            // name keeps the prefix.
            if (countryName.startsWith("#")) {
                countryViewHolder.nameText.setText(countryName.substring(1))
            } else {
                countryViewHolder.nameText.setText(countryName)
            }
            // Shows the dialing code with a plus sign, so code 86 is displayed as "+86".
            countryViewHolder.codeText.setText("+" + country.code)
            // The listener is replaced on every bind, so a recycled row always posts the country
            // it currently shows.
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val event = FindPasswordActivityEvent()
                    event.mCountry = country
                    EventBus.getDefault().post(event)
                    finish()
                }
            })
        }

        override
        fun bindLetterHolder(
            holder: RecyclerView.ViewHolder,
            entity: IndexedAdapter.LetterEntry,
            position: Int
        ) {
            val countryViewHolder = holder as LetterViewHolder
            // Header letters are shown uppercased with the default locale, whatever case the entry
            // stores.
            countryViewHolder.letterText.setText(entity.letter.uppercase(Locale.getDefault()))
        }
    }
}
