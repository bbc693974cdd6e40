package fragment

import bean.OptionalsBean

internal class BindAdapterLambda(private val fragment: OptionListFragment, private val options: List<OptionalsBean>,) {
    internal operator fun invoke() {
        // The list is set only once, before the adapter is bound; later calls do nothing.
        if (!fragment.binding.optionView.isBindAdapter()) {
            fragment.setOptionList(options)
        }
    }

}
