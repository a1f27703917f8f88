/*
 * Shows a user's note statistics for a chosen day, month or year: counts, a mood icon and a line
 * chart of notes per day. Tapping a tab title starts a request on StatisticsVM and, for month and
 * year, fills a horizontal list of CalendarItem entries. The view model publishes results through
 * statisticItemLiveData, and initPost copies each result into the views. Both list adapters live
 * as long as the fragment. Item clicks rebuild the checked flags in the adapter's current list and
 * ask the view model for that period.
 */
package pl.weldevo.ui.account.statistics

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormatSymbols
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_statistics.view.*
import pl.weldevo.R
import pl.weldevo.core.newlanguage.ChangeLanguageHelper

@AndroidEntryPoint(Fragment::class)
class StatisticsFragment : Hilt_StatisticsFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = StatisticsFragment()
    }


    /**
     * Hilt fills this field before onCreateView runs, so it can be used there without a null
     * check.
     */
    @Inject
    lateinit var statisticDay: StatisticsDay

    @Inject
    lateinit var statisticMonth: StatisticsMonth

    private val statisticsVM: StatisticsVM by viewModels()


    private val monthListAdapter = TextListAdapter(
        ::onItemClickedMonth
    )

    private val yearListAdapter = TextListAdapter(
        ::onItemClickedYear
    )


    /**
     * Maps the value at index i to point (i + 1, value), so the first point sits at x = 1 and
     * xAxis.axisMaximum = values.size lines up with the last point. For [3, 0, 5] the points are
     * (1,3), (2,0), (3,5), and the left axis runs from 0 to 5.
     */
    private fun addChar(values: IntArray) {
        val entries: MutableList<Entry> = mutableListOf()
        // The minimum starts at a large sentinel and the maximum at 0. With an empty array the
        // axis bounds stay at these starting values.
        var min = 999999999
        var max = 0

        for ((i, value) in values.withIndex()) {
            if (min > value)
                min = value
            if (max < value)
                max = value
            entries.add(Entry(i.toFloat() + 1f, value.toFloat()))
        }
        val dataSet = LineDataSet(entries, "")
        dataSet.setDrawValues(false)

        requireView().chartNote.axisLeft.setDrawGridLines(true)
        requireView().chartNote.axisLeft.setDrawAxisLine(false)
        requireView().chartNote.axisRight.setDrawAxisLine(false)
        requireView().chartNote.xAxis.setDrawGridLines(false)
        requireView().chartNote.description.isEnabled = false
        dataSet.setDrawCircles(false)
        dataSet.color = Color.BLACK
        dataSet.lineWidth = 0f
        dataSet.circleRadius = 0f
        dataSet.circleHoleRadius = 0f
        requireView().chartNote.setPinchZoom(false)
        val typedValue = TypedValue()
        activity?.theme?.resolveAttribute(R.attr.defaultColor, typedValue, true)
        dataSet.setDrawFilled(true)
        context?.let {
            dataSet.fillDrawable = ContextCompat.getDrawable(
                it,
                R.drawable.background_item_pink
            )
        }
        requireView().chartNote.axisRight.setDrawLabels(false)
        requireView().chartNote.axisLeft.axisMinimum = min.toFloat()
        requireView().chartNote.axisLeft.axisMaximum = max.toFloat()
        // One left-axis label is requested per unit up to max, so the number of labels grows with
        // the largest daily count.
        requireView().chartNote.axisLeft.labelCount = max
        requireView().chartNote.xAxis.isEnabled = true
        requireView().chartNote.xAxis.labelCount = values.size
        requireView().chartNote.xAxis.axisMaximum = values.size.toFloat()
        requireView().chartNote.xAxis.granularity = 1f
        requireView().chartNote.xAxis.position = XAxis.XAxisPosition.BOTTOM

        val l = requireView().chartNote.legend
        l.isEnabled = false


        val rs: ArrayList<ILineDataSet> = ArrayList()
        rs.add(dataSet)
        val data = LineData(rs)




        // Chart settings take effect only after new data is set and notifyDataSetChanged and
        // invalidate run. The chart redraws on each emission from initPost.
        requireView().chartNote.data = data
        requireView().chartNote.axisRight.setDrawGridLines(false)
        requireView().chartNote.notifyDataSetChanged()
        requireView().chartNote.invalidate()
    }

    private fun firstSubmitList() {
        monthListAdapter.submitList(
            getMonthForInt()
        )
    }



    /**
     * Builds twelve items from the month names of the saved app language, cut to their first three
     * upper-case letters. The month index is kept in each item. An item is checked only when
     * calendarMonthText shows the current year (Date.year + 1900) and its index equals Date.month,
     * which is 0-based.
     */
    private fun getMonthForInt(): List<CalendarItem> {

        val date = Date()
        val c = ArrayList<CalendarItem>()
        val cur = ChangeLanguageHelper.getPreferencesLocale()
        val monthsWithLocale = Locale(cur)
        val dfs = DateFormatSymbols(monthsWithLocale)
        val months = dfs.months
        for (i in 0..11) {
            if (requireView().calendarMonthText.text == (date.year + 1900).toString() && i == date.month) {
                val mName = months[i].toUpperCase().substring(0, 3)
                c.add(CalendarItem(mName, true, i))
            } else {
                val mName = months[i].toUpperCase().substring(0, 3)
                c.add(CalendarItem(mName, false, i))
            }

        }

        return c
    }

    private fun initClickListener(view: View) {
        view.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        view.statisticsDayTitle.setOnClickListener {
            statisticDay.initCalendarDay(view, activity, statisticsVM)
            statisticsVM.showDayStatistic(Date())
        }

        view.statisticsMonthTitle.setOnClickListener {

            // Each tap adds another observer on the years flow. All of them stay active until the
            // view is destroyed.
            statisticsVM.getYears().asLiveData().observe(viewLifecycleOwner) {

                    view.prevButton.visibility = View.VISIBLE
                    view.nextButton.visibility = View.VISIBLE
                    view.calendarMonthText.visibility = View.VISIBLE

                   // The adapter is cleared before the month adapter is attached, so the list
                   // drops any rows made by the year adapter.
                   view.recyclerView.adapter = null
                   view.recyclerView.adapter = monthListAdapter
                   val date = Date()

                    // Date().year is appended to the years that were emitted, so the current year
                    // is offered even with no saved data.
                    val list = it.toMutableList()
                        list.add(date.year)

                        // The if applies only to sortBy. statisticMonth.initCalendarDay runs on
                        // every emission and gets the list without duplicates, plus
                        // firstSubmitList to refill the months later.
                        if (list.size > 1)
                            list.sortBy { it }
                            statisticMonth.initCalendarDay(
                                view,
                                activity,
                                statisticsVM,
                                list.distinct(),
                                ::firstSubmitList
                            )


                    monthListAdapter.submitList(getMonthForInt())
                    val dateM = Date()
                    // The month view opens on the current month. Date.year is counted from 1900
                    // and Date.month from 0.
                    statisticsVM.showMonthStatistics(dateM.year + 1900, dateM.month)

            }
        }

        view.statisticsYearTitle.setOnClickListener {
            // Switches the layout to year mode. Prev and next are hidden, statisticsDay is pinned
            // under the list with a margin of 150 px and its height is set to 0 so its constraints
            // size it, and only the year tab is underlined and fully opaque.
            statisticsVM.getYearsToList().asLiveData().observe(viewLifecycleOwner) { list ->


                    view.prevButton.visibility = View.GONE
                    view.nextButton.visibility = View.GONE
                    view.calendarMonthText.text = resources.getText(R.string.year)

                view.recyclerView.visibility = View.VISIBLE
                view.chartLayout.visibility = View.VISIBLE
                val set = ConstraintSet()
                set.clone(view.rootStatistics)
                set.connect(view.statisticsDay.id, ConstraintSet.TOP, view.recyclerView.id, ConstraintSet.BOTTOM, 150)

                set.applyTo(view.rootStatistics)
                val params = view.statisticsDay.layoutParams
                params.height = 0
                view.statisticsDay.layoutParams = params

                view.recyclerView.adapter = null
                    view.recyclerView.adapter = yearListAdapter
                    yearListAdapter.submitList(list)
                view.statisticsDayTitleBottomLine.visibility = View.INVISIBLE
                view.statisticsMonthTitleBottomLine.visibility = View.INVISIBLE
                view.statisticsYearTitleBottomLine.visibility = View.VISIBLE

                view.statisticsDayTitle.alpha = 0.6f
                view.statisticsMonthTitle.alpha = 0.6f
                view.statisticsYearTitle.alpha = 1.0f

                view.calendarDayLegend.visibility = View.GONE
                view.calendarView.visibility = View.GONE

                // The year view opens on the current year, passed as text the same way
                // onItemClickedYear passes item.text.
                statisticsVM.showYearStatistics((Date().year + 1900).toString())

            }

        }

    }

    private fun initPost() {
        // LiveData delivers only while the view lifecycle is at least started, so requireView
        // returns the view built in onCreateView.
        statisticsVM.statisticItemLiveData.observe(viewLifecycleOwner) {
            requireView().notesNumber.text = it.notes.toString()
            requireView().numberSticker.text = it.stickers.toString()
            requireView().numberPhoto.text = it.photo.toString()
            requireView().numberDraw.text = it.draw.toString()
            requireView().numberMusic.text = it.music.toString()
            requireView().numberMusic.text = it.music.toString()


            // Alpha is reset first, so a value of 0.5 left by an earlier empty mood does not carry
            // over.
            requireView().imageMood.alpha = 1f
            // A mood of -1 shows a placeholder at half opacity. Otherwise the mood falls into a
            // band: below 0.5 is scared, 0.5 up to 1.5 is neutral, and 1.5 or more is happy. For
            // example, 1.2 shows the neutral icon.
            if (it.mood == -1) {
                Glide.with(this).load(R.drawable.ic_emojis).into(requireView().imageMood)
                requireView().imageMood.alpha = 0.5f
            } else if (it.mood < 0.5)
                Glide.with(this).load(R.drawable.emoticon_scared_a_0)
                    .into(requireView().imageMood)
            else if (0.5 <= it.mood && it.mood < 1.5)
                Glide.with(this).load(R.drawable.emoticon_neutral_1)
                    .into(requireView().imageMood)
            else if (it.mood >= 1.5)
                Glide.with(this).load(R.drawable.emoticon_happy_2)
                    .into(requireView().imageMood)

            addChar(it.numberNotesPerDay)

        }

    }


    private fun initRecyclerViewMonth(view: View) {
        val layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        view.recyclerView.adapter = monthListAdapter
        view.recyclerView.layoutManager = layoutManager
        // Item animations are turned off, so resubmitted lists swap the checked state without
        // fading.
        view.recyclerView.itemAnimator =
            null
    }


    /**
     * Only the entry whose index equals item.month is checked, and the loop expects twelve
     * entries. The year is read back from calendarMonthText and parsed as an Int, so that text
     * must be numeric here.
     */
    private fun onItemClickedMonth(item: CalendarItem) {
        val list = monthListAdapter.currentList
        val mutableList = list.toMutableList()

        for (i in 0..11)
            run {
                mutableList[i] = mutableList[i].copy(isChecked = i == item.month)
            }
        monthListAdapter.submitList(mutableList)
        statisticsVM.showMonthStatistics(
            requireView().calendarMonthText.text.toString().toInt(),
            item.month
        )
    }

    private fun onItemClickedYear(item: CalendarItem) {
        val list = yearListAdapter.currentList
        val mutableList = list.toMutableList()

        // The entry checked is the one whose position equals item.month. The year label passed to
        // the view model comes from item.text.
        for (i in mutableList.indices)
            run {
                mutableList[i] = mutableList[i].copy(isChecked = i == item.month)
            }

        yearListAdapter.submitList(mutableList)

        statisticsVM.showYearStatistics(item.text)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The order matters here. Listeners are attached first, then the day calendar is built and
        // day statistics are requested for now, and the list is set up before initPost starts
        // observing results.
        val view = inflater.inflate(R.layout.fragment_statistics, container, false)
        initClickListener(view)
        statisticDay.initCalendarDay(view, activity, statisticsVM)

        statisticsVM.showDayStatistic(Date())
        initRecyclerViewMonth(view)
        initPost()


        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
