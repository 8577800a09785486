/*
 * Serializes TestMdlData records into a ByteBuffer and back, one field at a time, using the
 * String, UShort, Boolean and string-sequence converters. The encoding has no field names or tags,
 * so a written value matches its read counterpart only by position. read, allocationSize and write
 * must therefore walk the same 30 fields in the same order. allocationSize gives the byte count a
 * caller needs for the buffer that write then fills.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

/**
 * A field that is added, removed or reordered in TestMdlData has to be changed in all three
 * methods below, at the same place in the sequence.
 */
public object FfiConverterTypeTestMdlData: FfiConverterRustBuffer<TestMdlData> {
    override fun read(buf: ByteBuffer): TestMdlData {
        // The arguments are read in buffer order and passed by position, so this order must match
        // both the constructor's parameter order and the order in write. For example, if the first
        // two strings were swapped, familyName and givenName would be exchanged silently and
        // nothing would fail.
        return TestMdlData(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterUShort.read(buf),
            FfiConverterUShort.read(buf),
            FfiConverterUShort.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterUShort.read(buf),
            FfiConverterUShort.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * Adds up each field's own encoded size with nothing extra, because the record is just its
     * fields placed back to back.
     */
    override fun allocationSize(value: TestMdlData): ULong = (
            FfiConverterString.allocationSize(value.`familyName`) +
            FfiConverterString.allocationSize(value.`givenName`) +
            FfiConverterString.allocationSize(value.`birthDate`) +
            FfiConverterString.allocationSize(value.`issueDate`) +
            FfiConverterString.allocationSize(value.`expiryDate`) +
            FfiConverterString.allocationSize(value.`issuingCountry`) +
            FfiConverterString.allocationSize(value.`issuingAuthority`) +
            FfiConverterString.allocationSize(value.`documentNumber`) +
            FfiConverterString.allocationSize(value.`portrait`) +
            FfiConverterSequenceString.allocationSize(value.`drivingPrivileges`) +
            FfiConverterString.allocationSize(value.`unDistinguishingSign`) +
            FfiConverterString.allocationSize(value.`administrativeNumber`) +
            FfiConverterUShort.allocationSize(value.`sex`) +
            FfiConverterUShort.allocationSize(value.`height`) +
            FfiConverterUShort.allocationSize(value.`weight`) +
            FfiConverterString.allocationSize(value.`eyeColour`) +
            FfiConverterString.allocationSize(value.`hairColour`) +
            FfiConverterString.allocationSize(value.`birthPlace`) +
            FfiConverterString.allocationSize(value.`residentAddress`) +
            FfiConverterString.allocationSize(value.`portraitCaptureDate`) +
            FfiConverterUShort.allocationSize(value.`ageInYears`) +
            FfiConverterUShort.allocationSize(value.`ageBirthYear`) +
            FfiConverterBoolean.allocationSize(value.`ageOver18`) +
            FfiConverterBoolean.allocationSize(value.`ageOver21`) +
            FfiConverterBoolean.allocationSize(value.`ageOver60`) +
            FfiConverterString.allocationSize(value.`nationality`) +
            FfiConverterString.allocationSize(value.`residentCity`) +
            FfiConverterString.allocationSize(value.`residentState`) +
            FfiConverterString.allocationSize(value.`residentPostalCode`) +
            FfiConverterString.allocationSize(value.`residentCountry`)
    )

    /**
     * Each call moves buf's position forward, so buf needs at least allocationSize(value) bytes
     * left. Otherwise a put can throw BufferOverflowException after some fields are already
     * written.
     */
    override fun write(value: TestMdlData, buf: ByteBuffer) {
        FfiConverterString.write(value.`familyName`, buf)
        FfiConverterString.write(value.`givenName`, buf)
        FfiConverterString.write(value.`birthDate`, buf)
        FfiConverterString.write(value.`issueDate`, buf)
        FfiConverterString.write(value.`expiryDate`, buf)
        FfiConverterString.write(value.`issuingCountry`, buf)
        FfiConverterString.write(value.`issuingAuthority`, buf)
        FfiConverterString.write(value.`documentNumber`, buf)
        FfiConverterString.write(value.`portrait`, buf)
        // Tenth in the sequence, this is the only field written with the sequence converter
        // instead of a single-value converter.
        FfiConverterSequenceString.write(value.`drivingPrivileges`, buf)
        FfiConverterString.write(value.`unDistinguishingSign`, buf)
        FfiConverterString.write(value.`administrativeNumber`, buf)
        // sex, height and weight go through the UShort converter, and read must match that.
        // Reading them as strings would misalign every field after them.
        FfiConverterUShort.write(value.`sex`, buf)
        FfiConverterUShort.write(value.`height`, buf)
        FfiConverterUShort.write(value.`weight`, buf)
        FfiConverterString.write(value.`eyeColour`, buf)
        FfiConverterString.write(value.`hairColour`, buf)
        FfiConverterString.write(value.`birthPlace`, buf)
        FfiConverterString.write(value.`residentAddress`, buf)
        FfiConverterString.write(value.`portraitCaptureDate`, buf)
        FfiConverterUShort.write(value.`ageInYears`, buf)
        FfiConverterUShort.write(value.`ageBirthYear`, buf)
        // The three age flags are the only Booleans, and they sit between ageBirthYear and
        // nationality.
        FfiConverterBoolean.write(value.`ageOver18`, buf)
        FfiConverterBoolean.write(value.`ageOver21`, buf)
        FfiConverterBoolean.write(value.`ageOver60`, buf)
        FfiConverterString.write(value.`nationality`, buf)
        FfiConverterString.write(value.`residentCity`, buf)
        FfiConverterString.write(value.`residentState`, buf)
        FfiConverterString.write(value.`residentPostalCode`, buf)
        FfiConverterString.write(value.`residentCountry`, buf)
    }
}
