/*
 * Supplies sample data for Compose design-time previews. The preview tooling reads the values
 * sequence and renders the annotated composable once for each element. Here the sequence has a
 * single element, a list of sixteen AppService entries, so one preview variant is produced. Each
 * entry sets only a service name, a description and an empty details list, all built inline.
 * Wrapping another arrayListOf inside sequenceOf would add a second variant with its own data.
 */
package com.zalteno.dorvenia.ui.dashboard.services

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.zalteno.dorvenia.model.AppService
import kotlin.sequences.Sequence

/**
 * The type argument ArrayList<AppService> is the type of each value the tooling passes into the
 * composable parameter annotated with this provider, so that parameter must accept an ArrayList of
 * AppService. The class has no constructor arguments, which lets the preview tooling create an
 * instance itself.
 */
class ServicesPreviewParameter : PreviewParameterProvider<ArrayList<AppService>> {
    override val values: Sequence<ArrayList<AppService>>
        get() = sequenceOf(
            arrayListOf(
                AppService(
                    description = "Renew a driver license or state-issued ID",
                    serviceName = "Renew a Driver License or ID",
                    serviceDetails = ArrayList()
                ),
                AppService(
                    description = "Find a complete list of Colorado Parks and Wildlife products and services available online.",
                    serviceName = "Shop Colorado Parks & Wildlife",
                    serviceDetails = ArrayList()
                ),
                AppService(
                    description = "Allows Colorado taxpayers to look up the specific sales tax rate for an individual address.",
                    serviceName = "Sales Tax Lookup",
                    serviceDetails = ArrayList()
                ),
                AppService(
                    description = "Access 24 driver license/ID and vehicle services",
                    serviceName = "myDMV - Colorado DMV Online Services",
                    serviceDetails = ArrayList()
                ),
                AppService(
                    description = "My Colorado Journey connects job seekers and students to careers, education planning and support resources through a guided process that drives action and goal completion. Start your journey today!",
                    serviceName = "My Colorado Journey",
                    serviceDetails = ArrayList()
                ),
                AppService(
                    description = "Search for job opportunities with the State of Colorado",
                    serviceName = "State Job Opportunities",
                    serviceDetails = ArrayList()
                ),
                AppService(
                    description = "Your source for medical, food, cash and early childhood assistance. " +
                            "Need health care coverage for you or your family due to the pandemic? Find out if " +
                            "you qualify for Health First Colorado or Child Health Plan Plus today.",
                    serviceName = "Colorado PEAK\u00AE",
                    serviceDetails = ArrayList()
                ),
                AppService(
                    description = "The MyBizColorado application is the fastest way to register " +
                            "and manage a business in the State of Colorado.",
                    serviceName = "MyBizColorado",
                    serviceDetails = ArrayList()
                ),
                AppService(
                    description = "Current road conditions, alerts, closures and other information " +
                            "for travelers on Colorado interstates and highways.",
                    serviceName = "COtrip - Road Conditions and Information",
                    serviceDetails = ArrayList()
                ),
                AppService(
                    description = "Shop for private health insurance and apply for financial help to " +
                            "lower the cost of your premium.",
                    serviceName = "Connect for Health Colorado",
                    serviceDetails = ArrayList()
                ),
                AppService(
                    description = "State and national resources",
                    serviceName = "COVID-19 in Colorado",
                    serviceDetails = ArrayList()
                ),
                AppService(
                    description = "Find locations near you for safe medication disposal",
                    serviceName = "Safe Medication Disposal",
                    serviceDetails = ArrayList()
                ),
                AppService(
                    description = "Sign up with Donate Life Colorado Donor Registry and help save lives. " +
                            "Check your Colorado Digital ID for the heart to make sure you are an organ, " +
                            "eye and tissue donor in Colorado.",
                    serviceName = "Become a Donor",
                    serviceDetails = ArrayList()
                ),
                AppService(
                    description = "Medical marijuana patients and caregivers can use the Medical " +
                            "Marijuana Registry system to view their registry identification card or " +
                            "complete their application.",
                    serviceName = "Medical Marijuana Registry",
                    serviceDetails = ArrayList()
                ),
                AppService(
                    description = "The CBI Sex Offender Registry includes the ability to search for " +
                            "sexually violent predators, multiple offenders and more.",
                    serviceName = "Sex Offender Registry",
                    serviceDetails = ArrayList()
                ),
                AppService(
                    description = "View Official Trails, State Parks, School Districts and more!",
                    serviceName = "State of Colorado Map Viewer",
                    serviceDetails = ArrayList()
                ),
            )
        )
}
