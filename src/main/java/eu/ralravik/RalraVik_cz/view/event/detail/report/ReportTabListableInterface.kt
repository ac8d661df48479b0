/*
 * Builds the report tab's view for an event detail screen. It inflates the report layout and
 * passes the report and the display width to the use case, which returns a model. It then hands
 * that model to the filler, together with a view holder that wraps each bound view in a
 * multiplatform text or image wrapper. The use case also gets a callback that opens the per-sport
 * notification settings screen. Every collaborator except the report, sport id and activity has a
 * default in the constructor, and the factory parameters let callers swap in other TaggedText or
 * NetImageView implementations.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.report

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import eu.ralravik.RalraVik_cz.SettingsSportNotificationsBySportActivity
import eu.ralravik.RalraVik_cz.databinding.LayoutReportTabBinding
import eu.ralravik.RalraVik_cz.view.SportSettingsDataHolderFactory
import eu.ralravik.RalraVik_cz.view.ViewFiller
import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.MPTaggedTextImpl
import eu.ralravik.RalraVik_cz.view.event.detail.taggedText.MPTaggedTextViewImpl
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.DetailTabSettings
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface
import eu.ralravik.RalraVik_cz.view.multiplatform.NetImageViewImpl
import eu.ralravik.core.ui.MPView.toMPTextView
import eu.ralravik.multiplatform.feed.report.Report
import eu.ralravik.multiplatform.ui.detail.report.ReportTabFiller
import eu.ralravik.multiplatform.ui.detail.report.ReportTabModelUseCase
import eu.ralravik.multiplatform.ui.detail.report.ReportTabViewHolder
import eu.ralravik.multiplatform.ui.view.NetImageView
import eu.ralravik.multiplatform.ui.view.image.ImageUrlResolverImpl
import eu.ralravik.multiplatform.util.text.TaggedText

class ReportTabListableInterface(
    private val report: Report,
    private val sportId: Int,
    private val activity: FragmentActivity,
    private val reportUseCase: ReportTabModelUseCase = ReportTabModelUseCase(
            ImageUrlResolverImpl()
    ),
    private val reportTabFiller: ReportTabFiller = ReportTabFiller(),
    private val taggedTextFactory: () -> TaggedText = { MPTaggedTextImpl() },
    private val netImageViewFactory: (AppCompatImageView) -> NetImageView = { iv ->
        NetImageViewImpl(iv)
    }
) : TabListableInterface {

    // Marks this entry as the REPORT kind of tab for code that switches on
    // TabListableInterface.ViewType.
    override val viewType: TabListableInterface.ViewType = TabListableInterface.ViewType.REPORT

    override fun fillView(settings: DetailTabSettings): View {
        // attachToRoot is false: the parent only supplies layout params, and the caller gets the
        // root back to attach itself.
        val binding = LayoutReportTabBinding.inflate(settings.inflater(), settings.parent(), false)
        // The width is the whole display's, not the parent's.
        val widthPixels: Int = activity.resources.displayMetrics.widthPixels

        // The same factory is passed for both tagged-text arguments, so both get a fresh
        // MPTaggedTextImpl unless another factory is injected. The trailing lambda is only handed
        // to the use case, which decides when it runs.
        val model = reportUseCase.createReportModel(report, widthPixels, taggedTextFactory, taggedTextFactory) {
            activity.let {
                val settingsSportIntent =
                    Intent(
                        activity,
                        SettingsSportNotificationsBySportActivity::class.java
                    ).apply {
                        // The extra keys are plain string literals, so the receiving screen has to
                        // read these exact names for the sport id and the NOTIFICATIONS_BY_SPORT
                        // type to arrive.
                        putExtra(
                            "ATTRIBUTE_SPORT_ID",
                            sportId
                        )
                        putExtra(
                            "ATTRIBUTE_SETTING_TYPE",
                            SportSettingsDataHolderFactory.SettingsTypes.NOTIFICATIONS_BY_SPORT
                        )
                    }
                // The activity launches the screen, so any result goes to that activity's
                // onActivityResult with this request code, not to this class.
                activity.startActivityForResult(
                    settingsSportIntent,
                    1
                )
            }
        }


        // A new holder is built on each fillView call, so each call inflates and fills a separate
        // view tree.
        reportTabFiller.fill(model, getReportTabViewHolder(binding))

        return binding.root
    }

    // Wraps each bound view as ReportTabViewHolder expects: the image goes through
    // netImageViewFactory, the plain labels through toMPTextView, and the report body and settings
    // hint through MPTaggedTextViewImpl.
    private fun getReportTabViewHolder(binding: LayoutReportTabBinding): ReportTabViewHolder {
        return ReportTabViewHolder(
            reportImage = netImageViewFactory(binding.reportImage),
            reportTitle = binding.reportTitle.toMPTextView(),
            published = binding.published.toMPTextView(),
            author = binding.author.toMPTextView(),
            photoSource = binding.photoSource.toMPTextView(),
            content = MPTaggedTextViewImpl(binding.reportText),
            settingsAdjust = MPTaggedTextViewImpl(binding.settingsAdjust)
        )
    }

    override fun viewModel(): ViewFiller.ViewModel<*> {
        throw RuntimeException("Unimplemented")
    }
}
