package com.zalteno.dorvenia.ui.dashboard.services

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.zalteno.dorvenia.model.AppService
import kotlin.sequences.Sequence

/**
 * Feeds Compose previews through PreviewParameterProvider. A preview that takes this provider is
 * rendered once for each list in values.
 */
class ServicesPreviewParameter : PreviewParameterProvider<ArrayList<AppService>> {
    override val values: Sequence<ArrayList<AppService>>
        get() = sequenceOf(
            arrayListOf(
                AppService(
                    uiMessage = "Renew a driver license or state-issued ID",
                    label = "Renew a Driver License or ID",
                    categories = ArrayList()
                ),
                AppService(
                    uiMessage = "Find a complete list of Colorado Parks and Wildlife products and services available online.",
                    label = "Shop Colorado Parks & Wildlife",
                    categories = ArrayList()
                ),
                AppService(
                    uiMessage = "Allows Colorado taxpayers to look up the specific sales tax rate for an individual address.",
                    label = "Sales Tax Lookup",
                    categories = ArrayList()
                ),
                AppService(
                    uiMessage = "Access 24 driver license/ID and vehicle services",
                    label = "myDMV - Colorado DMV Online Services",
                    categories = ArrayList()
                ),
                AppService(
                    uiMessage = "My Colorado Journey connects job seekers and students to careers, education planning and support resources through a guided process that drives action and goal completion. Start your journey today!",
                    label = "My Colorado Journey",
                    categories = ArrayList()
                ),
                AppService(
                    uiMessage = "Search for job opportunities with the State of Colorado",
                    label = "State Job Opportunities",
                    categories = ArrayList()
                ),
                AppService(
                    uiMessage = "Your source for medical, food, cash and early childhood assistance. " +
                            "Need health care coverage for you or your family due to the pandemic? Find out if " +
                            "you qualify for Health First Colorado or Child Health Plan Plus today.",
                    label = "Colorado PEAK\u00AE",
                    categories = ArrayList()
                ),
                AppService(
                    uiMessage = "The MyBizColorado application is the fastest way to register " +
                            "and manage a business in the State of Colorado.",
                    label = "MyBizColorado",
                    categories = ArrayList()
                ),
                AppService(
                    uiMessage = "Current road conditions, alerts, closures and other information " +
                            "for travelers on Colorado interstates and highways.",
                    label = "COtrip - Road Conditions and Information",
                    categories = ArrayList()
                ),
                AppService(
                    uiMessage = "Shop for private health insurance and apply for financial help to " +
                            "lower the cost of your premium.",
                    label = "Connect for Health Colorado",
                    categories = ArrayList()
                ),
                AppService(
                    uiMessage = "State and national resources",
                    label = "COVID-19 in Colorado",
                    categories = ArrayList()
                ),
                AppService(
                    uiMessage = "Find locations near you for safe medication disposal",
                    label = "Safe Medication Disposal",
                    categories = ArrayList()
                ),
                AppService(
                    uiMessage = "Sign up with Donate Life Colorado Donor Registry and help save lives. " +
                            "Check your Colorado Digital ID for the heart to make sure you are an organ, " +
                            "eye and tissue donor in Colorado.",
                    label = "Become a Donor",
                    categories = ArrayList()
                ),
                AppService(
                    uiMessage = "Medical marijuana patients and caregivers can use the Medical " +
                            "Marijuana Registry system to view their registry identification card or " +
                            "complete their application.",
                    label = "Medical Marijuana Registry",
                    categories = ArrayList()
                ),
                AppService(
                    uiMessage = "The CBI Sex Offender Registry includes the ability to search for " +
                            "sexually violent predators, multiple offenders and more.",
                    label = "Sex Offender Registry",
                    categories = ArrayList()
                ),
                AppService(
                    uiMessage = "View Official Trails, State Parks, School Districts and more!",
                    label = "State of Colorado Map Viewer",
                    categories = ArrayList()
                ),
            )
        )
}
