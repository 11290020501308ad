/*
 * Rebuilds one of thirteen parcel classes from an Android Parcel. The int type given at
 * construction chooses both the class that createFromParcel builds and the element class of the
 * array that newArray returns. Every branch of createFromParcel follows one pattern. It takes an
 * end position from g0_2.R, then reads an int header for each field while the parcel position is
 * before end, and picks the field from the header's low 16 bits. It stores each value in a local,
 * calls g0_2.r with end, and passes the locals to the class's constructor. Types 2, 4, 8, 9 and 11
 * read nested values through another Parcelable.Creator.
 */
package ads.request;

import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.g0_2;

import java.util.ArrayList;

public final class ParcelCreator implements Parcelable.Creator
{
    /**
     * The type is fixed for the creator's lifetime. Any value outside 0 to 11, negatives included,
     * takes the default branch in both createFromParcel and newArray.
     */
    public ParcelCreator(int type)
    {
        this.type = type;
    }

    /**
     * In every branch, an id that appears twice keeps its last value, and an id that never appears
     * leaves its local at 0, 0L, false or null. Those defaults then reach the constructor
     * unchanged.
     */
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        switch (type) {
        // For any type outside 0 to 11, only id 2 is read, as an int, and a SingleIntParcel is
        // built. Type 1 reads the same layout but builds an IntParcel.
        default:
        {
            int end = g0_2.R(parcel);
            int value = 0;
            do
            {
                // The position is checked before each header read, so a parcel whose data already
                // starts at end yields an object built entirely from defaults.
                if (parcel.dataPosition() >= end)
                    break;
                int header = parcel.readInt();
                // The char cast keeps only the low 16 bits of the header. A header of 65538
                // (0x10002) therefore selects id 2, and the upper bits never affect which field is
                // chosen.
                switch ((char)header)
                {
                default:
                    // Ids with no case in this branch are passed with their full header to g0_2.M
                    // instead of being stored, so they never reach the constructor.
                    g0_2.M(parcel, header);
                    break;

                case 2: // '\002'
                    value = g0_2.G(parcel, header);
                    break;
                }
            } while (true);
            // g0_2.r is given the same end that bounded the loop, and it runs before the object is
            // constructed.
            g0_2.r(parcel, end);
            return new SingleIntParcel(value);
        }

        // Type 0: ids 1 and 2 are both strings and go to StringPairParcel in id order. A missing
        // id leaves that string null.
        case 0: // '\0'
        {
            int end = g0_2.R(parcel);
            String first = null;
            String second = null;
            do
            {
                if (parcel.dataPosition() >= end)
                    break;
                int header = parcel.readInt();
                switch ((char)header)
                {
                default:
                    g0_2.M(parcel, header);
                    break;

                case 1: // '\001'
                    first = g0_2.i(parcel, header);
                    break;

                case 2: // '\002'
                    second = g0_2.i(parcel, header);
                    break;
                }
            } while (true);
            g0_2.r(parcel, end);
            return new StringPairParcel(first, second);
        }

        // Type 1 reads the same single int at id 2 as the default branch, but wraps it in an
        // IntParcel instead of a SingleIntParcel.
        case 1: // '\001'
        {
            int end = g0_2.R(parcel);
            int value = 0;
            do
            {
                if (parcel.dataPosition() >= end)
                    break;
                int header = parcel.readInt();
                switch ((char)header)
                {
                default:
                    g0_2.M(parcel, header);
                    break;

                case 2: // '\002'
                    value = g0_2.G(parcel, header);
                    break;
                }
            } while (true);
            g0_2.r(parcel, end);
            return new IntParcel(value);
        }

        // Type 2: ids 1 to 5 go to the BinderParcel constructor in id order: an int, two strings,
        // a nested BinderParcel and an IBinder.
        case 2: // '\002'
        {
            int end = g0_2.R(parcel);
            int code = 0;
            String firstText = null;
            String secondText = null;
            BinderParcel nested = null;
            IBinder binder = null;
            do
            {
                if (parcel.dataPosition() >= end)
                    break;
                int header = parcel.readInt();
                switch ((char)header)
                {
                default:
                    g0_2.M(parcel, header);
                    break;

                case 1: // '\001'
                    code = g0_2.G(parcel, header);
                    break;

                case 2: // '\002'
                    firstText = g0_2.i(parcel, header);
                    break;

                case 3: // '\003'
                    secondText = g0_2.i(parcel, header);
                    break;

                case 4: // '\004'
                    // Id 4 is read through BinderParcel.CREATOR, so one BinderParcel can hold
                    // another nested inside it. An absent id 4 leaves nested null.
                    nested = (BinderParcel)g0_2.h(parcel, header, BinderParcel.CREATOR);
                    break;

                case 5: // '\005'
                    binder = g0_2.F(parcel, header);
                    break;
                }
            } while (true);
            g0_2.r(parcel, end);
            return new BinderParcel(code, firstText, secondText, nested, binder);
        }

        // Type 3: ids 1 and 2 are ints and id 3 is a string, passed to IntStringParcel in id
        // order.
        case 3: // '\003'
        {
            int end = g0_2.R(parcel);
            int firstInt = 0;
            int secondInt = 0;
            String text = null;
            do
            {
                if (parcel.dataPosition() >= end)
                    break;
                int header = parcel.readInt();
                switch ((char)header)
                {
                default:
                    g0_2.M(parcel, header);
                    break;

                case 1: // '\001'
                    firstInt = g0_2.G(parcel, header);
                    break;

                case 2: // '\002'
                    secondInt = g0_2.G(parcel, header);
                    break;

                case 3: // '\003'
                    text = g0_2.i(parcel, header);
                    break;
                }
            } while (true);
            g0_2.r(parcel, end);
            return new IntStringParcel(firstInt, secondInt, text);
        }

        // Type 4: ids 1 to 4 go to StringIntParcel in id order: a string, an int, a whole
        // AdRequestParcel read through AdRequestParcel.CREATOR, then a second int.
        case 4: // '\004'
        {
            int end = g0_2.R(parcel);
            String text = null;
            int firstInt = 0;
            int secondInt = 0;
            AdRequestParcel request = null;
            do
            {
                if (parcel.dataPosition() >= end)
                    break;
                int header = parcel.readInt();
                switch ((char)header)
                {
                default:
                    g0_2.M(parcel, header);
                    break;

                case 1: // '\001'
                    text = g0_2.i(parcel, header);
                    break;

                case 2: // '\002'
                    firstInt = g0_2.G(parcel, header);
                    break;

                case 3: // '\003'
                    request = (AdRequestParcel)g0_2.h(parcel, header, AdRequestParcel.CREATOR);
                    break;

                case 4: // '\004'
                    secondInt = g0_2.G(parcel, header);
                    break;
                }
            } while (true);
            g0_2.r(parcel, end);
            return new StringIntParcel(text, firstInt, request, secondInt);
        }

        // Type 5: ids 1 and 2 are ints, passed to IntPairParcel in that order.
        case 5: // '\005'
        {
            int end = g0_2.R(parcel);
            int firstInt = 0;
            int secondInt = 0;
            do
            {
                if (parcel.dataPosition() >= end)
                    break;
                int header = parcel.readInt();
                switch ((char)header)
                {
                default:
                    g0_2.M(parcel, header);
                    break;

                case 1: // '\001'
                    firstInt = g0_2.G(parcel, header);
                    break;

                case 2: // '\002'
                    secondInt = g0_2.G(parcel, header);
                    break;
                }
            } while (true);
            g0_2.r(parcel, end);
            return new IntPairParcel(firstInt, secondInt);
        }

        // Type 6 reads only id 15. Any other id, id 1 included, goes to the default case, so a
        // parcel whose only field has id 1 yields a StringParcel holding null.
        case 6: // '\006'
        {
            int end = g0_2.R(parcel);
            String text = null;
            do
            {
                if (parcel.dataPosition() >= end)
                    break;
                int header = parcel.readInt();
                switch ((char)header)
                {
                default:
                    g0_2.M(parcel, header);
                    break;

                case 15: // '\017'
                    text = g0_2.i(parcel, header);
                    break;
                }
            } while (true);
            g0_2.r(parcel, end);
            return new StringParcel(text);
        }

        // Type 7: ids 2, 3 and 4 are booleans passed in id order. Id 1 has no case here.
        case 7: // '\007'
        {
            int end = g0_2.R(parcel);
            boolean firstFlag = false;
            boolean secondFlag = false;
            boolean thirdFlag = false;
            do
            {
                if (parcel.dataPosition() >= end)
                    break;
                int header = parcel.readInt();
                switch ((char)header)
                {
                default:
                    g0_2.M(parcel, header);
                    break;

                case 2: // '\002'
                    firstFlag = g0_2.E(parcel, header);
                    break;

                case 3: // '\003'
                    secondFlag = g0_2.E(parcel, header);
                    break;

                case 4: // '\004'
                    thirdFlag = g0_2.E(parcel, header);
                    break;
                }
            } while (true);
            g0_2.r(parcel, end);
            return new BooleanTripleParcel(firstFlag, secondFlag, thirdFlag);
        }

        // Type 8 reads up to 27 ids. The locals are declared in a different order from the ids,
        // but the constructor call below passes them in id order from 1 to 27.
        // AdRequestFactory.buildRequest relies on that same order.
        case 8: // '\b'
        {
            int end = g0_2.R(parcel);
            long birthday = 0L;
            long requestTime = 0L;
            long extraTime = 0L;
            int versionCode = 0;
            int gender = 0;
            boolean isTestDevice = false;
            int childDirectedTag = 0;
            boolean manualImpressions = false;
            boolean designedForFamilies = false;
            int underAgeTag = 0;
            int timeoutMillis = 0;
            int sourceType = 0;
            Bundle extras = null;
            ArrayList keywords = null;
            String publisherId = null;
            StringParcel searchParcel = null;
            Location location = null;
            String contentUrl = null;
            Bundle networkExtras = null;
            Bundle customTargeting = null;
            ArrayList categoryExclusions = null;
            String requestAgent = null;
            String callerClass = null;
            StringPairParcel adInfo = null;
            String maxRating = null;
            ArrayList neighboringUrls = null;
            String adString = null;
            do
            {
                if (parcel.dataPosition() >= end)
                    break;
                int header = parcel.readInt();
                switch ((char)header)
                {
                default:
                    g0_2.M(parcel, header);
                    break;

                case 1: // '\001'
                    // Id 1 is the value AdRequestFactory sets to 8.
                    versionCode = g0_2.G(parcel, header);
                    break;

                case 2: // '\002'
                    // Ids 2, 26 and 27 are the only long fields in this branch, and each defaults
                    // to 0L when absent.
                    birthday = g0_2.H(parcel, header);
                    break;

                case 3: // '\003'
                    extras = g0_2.e(parcel, header);
                    break;

                case 4: // '\004'
                    gender = g0_2.G(parcel, header);
                    break;

                case 5: // '\005'
                    keywords = g0_2.k(parcel, header);
                    break;

                case 6: // '\006'
                    isTestDevice = g0_2.E(parcel, header);
                    break;

                case 7: // '\007'
                    childDirectedTag = g0_2.G(parcel, header);
                    break;

                case 8: // '\b'
                    manualImpressions = g0_2.E(parcel, header);
                    break;

                case 9: // '\t'
                    publisherId = g0_2.i(parcel, header);
                    break;

                case 10: // '\n'
                    // Ids 10, 11 and 19 are nested objects read through their own creators;
                    // Location.CREATOR is the Android platform creator for Location.
                    searchParcel = (StringParcel)g0_2.h(parcel, header, StringParcel.CREATOR);
                    break;

                case 11: // '\013'
                    location = (Location)g0_2.h(parcel, header, Location.CREATOR);
                    break;

                case 12: // '\f'
                    contentUrl = g0_2.i(parcel, header);
                    break;

                case 13: // '\r'
                    networkExtras = g0_2.e(parcel, header);
                    break;

                case 14: // '\016'
                    customTargeting = g0_2.e(parcel, header);
                    break;

                case 15: // '\017'
                    categoryExclusions = g0_2.k(parcel, header);
                    break;

                case 16: // '\020'
                    requestAgent = g0_2.i(parcel, header);
                    break;

                case 17: // '\021'
                    callerClass = g0_2.i(parcel, header);
                    break;

                case 18: // '\022'
                    designedForFamilies = g0_2.E(parcel, header);
                    break;

                case 19: // '\023'
                    adInfo = (StringPairParcel)g0_2.h(parcel, header, StringPairParcel.CREATOR);
                    break;

                case 20: // '\024'
                    underAgeTag = g0_2.G(parcel, header);
                    break;

                case 21: // '\025'
                    maxRating = g0_2.i(parcel, header);
                    break;

                case 22: // '\026'
                    neighboringUrls = g0_2.k(parcel, header);
                    break;

                case 23: // '\027'
                    timeoutMillis = g0_2.G(parcel, header);
                    break;

                case 24: // '\030'
                    adString = g0_2.i(parcel, header);
                    break;

                case 25: // '\031'
                    sourceType = g0_2.G(parcel, header);
                    break;

                case 26: // '\032'
                    requestTime = g0_2.H(parcel, header);
                    break;

                case 27: // '\033'
                    extraTime = g0_2.H(parcel, header);
                    break;
                }
            } while (true);
            g0_2.r(parcel, end);
            // The argument order here must stay in step with AdRequestFactory's positional call,
            // because both list the same 27 values in id order.
            return new AdRequestParcel(versionCode, birthday, extras, gender, keywords, isTestDevice, childDirectedTag, manualImpressions, publisherId, searchParcel, location, contentUrl, networkExtras, customTargeting, categoryExclusions,
                    requestAgent, callerClass, designedForFamilies, adInfo, underAgeTag, maxRating, neighboringUrls, timeoutMillis, adString, sourceType, requestTime, extraTime);
        }

        // Type 9: id n becomes constructor argument n-1, starting with the label at id 2. Id 1 is
        // not read.
        case 9: // '\t'
        {
            int end = g0_2.R(parcel);
            int firstInt = 0;
            int secondInt = 0;
            boolean firstFlag = false;
            int thirdInt = 0;
            int fourthInt = 0;
            boolean secondFlag = false;
            boolean thirdFlag = false;
            boolean fourthFlag = false;
            boolean fifthFlag = false;
            boolean sixthFlag = false;
            boolean seventhFlag = false;
            boolean eighthFlag = false;
            boolean ninthFlag = false;
            String label = null;
            AdOptionsParcel nestedOptions[] = null;
            do
            {
                if (parcel.dataPosition() >= end)
                    break;
                int header = parcel.readInt();
                switch ((char)header)
                {
                default:
                    g0_2.M(parcel, header);
                    break;

                case 2: // '\002'
                    label = g0_2.i(parcel, header);
                    break;

                case 3: // '\003'
                    firstInt = g0_2.G(parcel, header);
                    break;

                case 4: // '\004'
                    secondInt = g0_2.G(parcel, header);
                    break;

                case 5: // '\005'
                    firstFlag = g0_2.E(parcel, header);
                    break;

                case 6: // '\006'
                    thirdInt = g0_2.G(parcel, header);
                    break;

                case 7: // '\007'
                    fourthInt = g0_2.G(parcel, header);
                    break;

                case 8: // '\b'
                    // Id 8 is an array read through AdOptionsParcel.CREATOR, so an options parcel
                    // can contain further options parcels, each of which can hold its own array in
                    // turn.
                    nestedOptions = (AdOptionsParcel[])g0_2.l(parcel, header, AdOptionsParcel.CREATOR);
                    break;

                case 9: // '\t'
                    secondFlag = g0_2.E(parcel, header);
                    break;

                case 10: // '\n'
                    thirdFlag = g0_2.E(parcel, header);
                    break;

                case 11: // '\013'
                    fourthFlag = g0_2.E(parcel, header);
                    break;

                case 12: // '\f'
                    fifthFlag = g0_2.E(parcel, header);
                    break;

                case 13: // '\r'
                    sixthFlag = g0_2.E(parcel, header);
                    break;

                case 14: // '\016'
                    seventhFlag = g0_2.E(parcel, header);
                    break;

                case 15: // '\017'
                    eighthFlag = g0_2.E(parcel, header);
                    break;

                case 16: // '\020'
                    ninthFlag = g0_2.E(parcel, header);
                    break;
                }
            } while (true);
            g0_2.r(parcel, end);
            return new AdOptionsParcel(label, firstInt, secondInt, firstFlag, thirdInt, fourthInt, nestedOptions, secondFlag, thirdFlag, fourthFlag, fifthFlag, sixthFlag, seventhFlag, eighthFlag, ninthFlag);
        }

        // Type 10: the constructor receives ids in the order 1, 2, 4, 3, so the long at id 4 comes
        // before the string at id 3.
        case 10: // '\n'
        {
            int end = g0_2.R(parcel);
            long timeValue = 0L;
            String text = null;
            int firstInt = 0;
            int secondInt = 0;
            do
            {
                if (parcel.dataPosition() >= end)
                    break;
                int header = parcel.readInt();
                switch ((char)header)
                {
                default:
                    g0_2.M(parcel, header);
                    break;

                case 1: // '\001'
                    firstInt = g0_2.G(parcel, header);
                    break;

                case 2: // '\002'
                    secondInt = g0_2.G(parcel, header);
                    break;

                case 3: // '\003'
                    text = g0_2.i(parcel, header);
                    break;

                case 4: // '\004'
                    timeValue = g0_2.H(parcel, header);
                    break;
                }
            } while (true);
            g0_2.r(parcel, end);
            return new LongStringParcel(firstInt, secondInt, timeValue, text);
        }

        // Type 11: ids 1 to 8 go to AdContentParcel in id order; id 2 is the long and id 3 a
        // nested BinderParcel.
        case 11: // '\013'
        {
            int end = g0_2.R(parcel);
            String text = null;
            BinderParcel nested = null;
            Bundle extras = null;
            String secondText = null;
            String thirdText = null;
            String fourthText = null;
            String fifthText = null;
            long timeValue = 0L;
            do
            {
                if (parcel.dataPosition() >= end)
                    break;
                int header = parcel.readInt();
                switch ((char)header)
                {
                default:
                    g0_2.M(parcel, header);
                    break;

                case 1: // '\001'
                    text = g0_2.i(parcel, header);
                    break;

                case 2: // '\002'
                    timeValue = g0_2.H(parcel, header);
                    break;

                case 3: // '\003'
                    nested = (BinderParcel)g0_2.h(parcel, header, BinderParcel.CREATOR);
                    break;

                case 4: // '\004'
                    extras = g0_2.e(parcel, header);
                    break;

                case 5: // '\005'
                    secondText = g0_2.i(parcel, header);
                    break;

                case 6: // '\006'
                    thirdText = g0_2.i(parcel, header);
                    break;

                case 7: // '\007'
                    fourthText = g0_2.i(parcel, header);
                    break;

                case 8: // '\b'
                    fifthText = g0_2.i(parcel, header);
                    break;
                }
            } while (true);
            g0_2.r(parcel, end);
            return new AdContentParcel(text, timeValue, nested, extras, secondText, thirdText, fourthText, fifthText);
        }
        }
    }

    /**
     * Keeps the same mapping from type to class as createFromParcel. A new type needs a case in
     * both methods; otherwise newArray returns SingleIntParcel arrays for it.
     */
    @Override
    public final Object[] newArray(int i)
    {
        switch (type) {
        default:
            return new SingleIntParcel[i];

        case 0: // '\0'
            return new StringPairParcel[i];

        case 1: // '\001'
            return new IntParcel[i];

        case 2: // '\002'
            return new BinderParcel[i];

        case 3: // '\003'
            return new IntStringParcel[i];

        case 4: // '\004'
            return new StringIntParcel[i];

        case 5: // '\005'
            return new IntPairParcel[i];

        case 6: // '\006'
            return new StringParcel[i];

        case 7: // '\007'
            return new BooleanTripleParcel[i];

        case 8: // '\b'
            return new AdRequestParcel[i];

        case 9: // '\t'
            return new AdOptionsParcel[i];

        case 10: // '\n'
            return new LongStringParcel[i];

        case 11: // '\013'
            return new AdContentParcel[i];
        }
    }

    /**
     * Set once in the constructor and read by both methods on every call to choose the branch.
     */
    public final int type;
}
