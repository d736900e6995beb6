/*
 * Describes a fixed field layout for an encoded privacy section, with API version 11, region tag
 * "usut" and an ordered list of twelve field specs. The constructor builds the list, then calls
 * initialize() so the base class can use it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class UsPrivacyConfig extends EncodedSection {
    @NotNull
    public static final UsPrivacyConfigCompanion Companion = new UsPrivacyConfigCompanion();
    public final int apiVersion = 11;
    public final List<FieldSpec> sections;
    public final String regionTag = "usut";

    public UsPrivacyConfig() {
        // Version is the only field given 6 and 1 as its numeric arguments; every other scalar
        // field uses 2 and 0.
        FieldSpec version = new FieldSpec("Version", FieldType.INT, 6, null, 1);
        FieldType intType = FieldType.INT;
        FieldSpec sharingNotice = new FieldSpec("SharingNotice", intType, 2, null, 0);
        FieldSpec saleOptOutNotice = new FieldSpec("SaleOptOutNotice", intType, 2, null, 0);
        FieldSpec targetedAdvertisingOptOutNotice = new FieldSpec("TargetedAdvertisingOptOutNotice", intType, 2, null, 0);
        FieldSpec sensitiveDataProcessingOptOutNotice = new FieldSpec("SensitiveDataProcessingOptOutNotice", intType, 2, null, 0);
        FieldSpec saleOptOut = new FieldSpec("SaleOptOut", intType, 2, null, 0);
        FieldSpec targetedAdvertisingOptOut = new FieldSpec("TargetedAdvertisingOptOut", intType, 2, null, 0);
        // Eight zeros, matching the count of 8 passed to the SensitiveDataProcessing spec.
        ArrayList arrayList = new ArrayList(8);
        for (int i = 0; i < 8; i++) {
            arrayList.add(0);
        }
        // SensitiveDataProcessing is the only array field in the list; the other eleven specs are
        // single integers.
        this.sections = ListUtils.listOf(new FieldSpec[]{version, sharingNotice, saleOptOutNotice, targetedAdvertisingOptOutNotice, sensitiveDataProcessingOptOutNotice, saleOptOut, targetedAdvertisingOptOut, new FieldSpec("SensitiveDataProcessing", FieldType.INT_ARRAY, 2, 8, arrayList), new FieldSpec("KnownChildSensitiveDataConsents", FieldType.INT, 2, null, 0), new FieldSpec("MspaCoveredTransaction", FieldType.INT, 2, null, 0), new FieldSpec("MspaOptOutOptionMode", FieldType.INT, 2, null, 0), new FieldSpec("MspaServiceProviderMode", FieldType.INT, 2, null, 0)});
        // Runs after sections is assigned, so initialize() can read the complete list; apiVersion
        // and regionTag were set by their initializers before this body.
        initialize();
    }

    @Override
    public final int getApiVersion() {
        return this.apiVersion;
    }

    @Override
    public final String getRegionTag() {
        return this.regionTag;
    }

    @Override
    public final List<FieldSpec> getSections() {
        return this.sections;
    }
}
