/*
 * Builds VersionRequirement messages field by field. It holds six values (major_, minor_, level_,
 * patch_, errorCode_, versionKind_), each with a presence bit in bitField0, and uses the same bits
 * as the message. mergeFrom copies only the present fields from a message, b() parses a message
 * from input and merges it, and buildPartial copies the builder's state into a new
 * VersionRequirement. create() sets the two enum fields to ERROR and LANGUAGE_VERSION; through the
 * plain constructor they start as null.
 */
package app.proto;

public final class SourceRecordBuilder extends jl.k_2 implements jl.w_2 {
    /**
     * Bits are 1 major_, 2 minor_, 4 level_, 8 patch_, 16 errorCode_ and 32 versionKind_.
     */
    public int bitField0;
    public int errorCode_;
    public VersionRequirementLevel level_;
    public int major_;
    public int minor_;
    public int patch_;
    public VersionRequirementKind versionKind_;

    public static SourceRecordBuilder create() {
        SourceRecordBuilder builder = new SourceRecordBuilder();
        builder.level_ = VersionRequirementLevel.ERROR;
        builder.versionKind_ = VersionRequirementKind.LANGUAGE_VERSION;
        return builder;
    }

    @Override
    public Object clone() {
        // The copy builds a snapshot of this builder and merges it into a fresh create() builder,
        // so only present fields carry their bits over.
        SourceRecordBuilder sourceRecordBuilderCreate = create();
        sourceRecordBuilderCreate.mergeFrom(buildPartial());
        return sourceRecordBuilderCreate;
    }

    @Override
    public jl.b_2 a() {
        VersionRequirement versionRequirementBuildPartial = buildPartial();
        versionRequirementBuildPartial.isInitialized();
        return versionRequirementBuildPartial;
    }

    @Override
    public jl.k_2 b(jl.f_2 input, jl.i_2 extensionRegistry) throws jl.s_2 {
        // The finally block merges whatever message is at hand. On success that is the full parse.
        // On failure it is the partial message attached to the exception, merged before the
        // exception propagates, so fields read before the error are kept.
        VersionRequirement parsedPartialIfAnyError = null;
        try {
            try {
                VersionRequirement.PARSER.getClass();
                parsedPartialIfAnyError = new VersionRequirement(input);
                return this;
            } catch (jl.s_2 e) {
                parsedPartialIfAnyError = (VersionRequirement) e.a;
                throw e;
            }
        } finally {
            if (parsedPartialIfAnyError != null) {
                mergeFrom(parsedPartialIfAnyError);
            }
        }
    }

    @Override
    public jl.k_2 c(jl.p_2 message) {
        mergeFrom((VersionRequirement) message);
        return this;
    }

    public VersionRequirement buildPartial() {
        VersionRequirement versionRequirement = new VersionRequirement(this);
        // Every value is copied whether or not its bit is set, so an unset field carries the
        // builder's default, and the bits are carried over one to one. Example: fromBits 0b000101
        // gives toBits 5, which marks major_ and level_ as present.
        int fromBits = this.bitField0;
        int toBits = (fromBits & 1) != 1 ? 0 : 1;
        versionRequirement.major_ = this.major_;
        if ((fromBits & 2) == 2) {
            toBits |= 2;
        }
        versionRequirement.minor_ = this.minor_;
        if ((fromBits & 4) == 4) {
            toBits |= 4;
        }
        versionRequirement.level_ = this.level_;
        if ((fromBits & 8) == 8) {
            toBits |= 8;
        }
        versionRequirement.patch_ = this.patch_;
        if ((fromBits & 16) == 16) {
            toBits |= 16;
        }
        versionRequirement.errorCode_ = this.errorCode_;
        if ((fromBits & 32) == 32) {
            toBits |= 32;
        }
        versionRequirement.versionKind_ = this.versionKind_;
        versionRequirement.bitField0 = toBits;
        return versionRequirement;
    }

    public void mergeFrom(VersionRequirement versionRequirement) {
        // Merging the shared default instance would change nothing, so it returns early.
        if (versionRequirement == VersionRequirement.defaultInstance) {
            return;
        }
        int bits = versionRequirement.bitField0;
        // Only fields whose bit is set in the source overwrite this builder; the other fields keep
        // their current values and bits.
        if ((bits & 1) == 1) {
            int major = versionRequirement.major_;
            this.bitField0 |= 1;
            this.major_ = major;
        }
        if ((bits & 2) == 2) {
            int minor = versionRequirement.minor_;
            this.bitField0 |= 2;
            this.minor_ = minor;
        }
        int bits2 = versionRequirement.bitField0;
        if ((bits2 & 4) == 4) {
            VersionRequirementLevel level = versionRequirement.level_;
            // getClass() acts as a null check before the enum is stored.
            level.getClass();
            this.bitField0 |= 4;
            this.level_ = level;
        }
        if ((bits2 & 8) == 8) {
            int patch = versionRequirement.patch_;
            this.bitField0 |= 8;
            this.patch_ = patch;
        }
        if ((versionRequirement.bitField0 & 16) == 16) {
            int errorCode = versionRequirement.errorCode_;
            this.bitField0 |= 16;
            this.errorCode_ = errorCode;
        }
        if ((versionRequirement.bitField0 & 32) == 32) {
            VersionRequirementKind versionKind = versionRequirement.versionKind_;
            versionKind.getClass();
            this.bitField0 |= 32;
            this.versionKind_ = versionKind;
        }
        this.a = this.a.b(versionRequirement.unknownFields);
    }
}
