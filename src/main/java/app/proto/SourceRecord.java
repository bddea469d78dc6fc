/*
 * A protobuf-style message with six fields (start_, end_, id_, flags_ and the nested messages
 * type_ and expandedType_), each with a presence bit in bitField0. The parsing constructor reads
 * tagged fields from an input stream. a() computes and caches the encoded size of the present
 * fields, and d() writes them in field-number order. b() and c() return LazyItemsFactory builders,
 * one empty and one filled from this message. isInitialized caches whether end_ is present and
 * whether any nested message that is present is itself initialized.
 */
package app.proto;

import java.io.IOException;

public final class SourceRecord extends jl.m_2 {
    public static final MessageParser PARSER;
    public static final SourceRecord defaultInstance;
    /**
     * Three-state cache for isInitialized: -1 means not computed yet, 0 means false and 1 means
     * true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Cached result of a(); -1 means the size has not been computed yet.
     */
    public int memoizedSize = -1;
    /**
     * Presence bits are 1 start_, 2 end_, 4 type_, 8 id_, 16 expandedType_ and 32 flags_; bits 8
     * and 16 do not follow field order, since id_ is field 5 and expandedType_ is field 4.
     */
    public int bitField0;
    public int end_;
    public int endColumn_;
    public ResultDetailBase expandedType_;
    public int flags_;
    public int id_;
    public int kind_;
    public int start_;
    public ResultDetailBase type_;
    public final jl.e_2 unknownFields;

    static {
        MessageParser parser = new MessageParser(21);
        PARSER = parser;
        // The shared default instance has default values and no presence bits, so none of the six
        // fields is written for it.
        SourceRecord sourceRecord = new SourceRecord();
        defaultInstance = sourceRecord;
        sourceRecord.start_ = 0;
        sourceRecord.end_ = 0;
        ResultDetailBase resultDetailBase = ResultDetailBase.DEFAULT_INSTANCE;
        sourceRecord.type_ = resultDetailBase;
        sourceRecord.id_ = 0;
        sourceRecord.expandedType_ = resultDetailBase;
        sourceRecord.flags_ = 0;
    }

    public SourceRecord() {
        this.unknownFields = jl.e_2.a;
    }

    public SourceRecord(jl.f_2 input, jl.i_2 extensionRegistry) throws jl.s_2 {
        this.start_ = 0;
        this.end_ = 0;
        ResultDetailBase defaultType = ResultDetailBase.DEFAULT_INSTANCE;
        this.type_ = defaultType;
        this.id_ = 0;
        this.expandedType_ = defaultType;
        this.flags_ = 0;
        // Fields the loop does not recognise are copied into this buffer, which becomes
        // unknownFields once parsing stops, whether it succeeds or fails.
        jl.d_2 unknownFieldsOutput = new jl.d_2();
        d4.f_2 unknownFieldsWriter = d4.f_2.r(unknownFieldsOutput, 1);
        boolean done = false;
        // Each tag is the field number times eight plus the wire type: 8 and 16 are fields 1 and
        // 2, 26 and 34 are the nested fields 3 and 4, 40 and 48 are fields 5 and 6, and tag 0 ends
        // the loop.
        while (!done) {
            try {
                try {
                    int tag = input.n();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.bitField0 |= 1;
                        this.start_ = input.k();
                    } else if (tag == 16) {
                        this.bitField0 |= 2;
                        this.end_ = input.k();
                    } else if (tag == 26) {
                        // an already present value is merged with the newly read one
                        ResultDetailBaseBuilder subBuilder = null;
                        if ((this.bitField0 & 4) == 4) {
                            ResultDetailBase currentType = this.type_;
                            // getClass() serves only as a null check on the stored value.
                            currentType.getClass();
                            subBuilder = ResultDetailBase.newBuilder(currentType);
                        }
                        ResultDetailBase parsedType = (ResultDetailBase) input.g(ResultDetailBase.PARSER, extensionRegistry);
                        this.type_ = parsedType;
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(parsedType);
                            this.type_ = subBuilder.buildPartial();
                        }
                        this.bitField0 |= 4;
                    } else if (tag == 34) {
                        // Field 4 follows the same merge rule as field 3, using presence bit 16
                        // instead of 4.
                        ResultDetailBaseBuilder subBuilder2 = null;
                        if ((this.bitField0 & 16) == 16) {
                            ResultDetailBase currentExpandedType = this.expandedType_;
                            currentExpandedType.getClass();
                            subBuilder2 = ResultDetailBase.newBuilder(currentExpandedType);
                        }
                        ResultDetailBase parsedExpandedType = (ResultDetailBase) input.g(ResultDetailBase.PARSER, extensionRegistry);
                        this.expandedType_ = parsedExpandedType;
                        if (subBuilder2 != null) {
                            subBuilder2.mergeFrom(parsedExpandedType);
                            this.expandedType_ = subBuilder2.buildPartial();
                        }
                        this.bitField0 |= 16;
                    } else if (tag == 40) {
                        this.bitField0 |= 8;
                        this.id_ = input.k();
                    } else if (tag == 48) {
                        this.bitField0 |= 32;
                        this.flags_ = input.k();
                    } else if (!l(input, unknownFieldsWriter, extensionRegistry, tag)) {
                        done = true;
                    }
                } catch (jl.s_2 e) {
                    // The partly built message is attached to the exception so a caller can still
                    // recover what was read, as SourceRecordBuilder.b does by reading e.a.
                    e.a = this;
                    throw e;
                } catch (IOException e2) {
                    // Plain I/O failures are rewrapped as the parse exception type, which also
                    // carries this partial message.
                    jl.s_2 parseException = new jl.s_2(e2.getMessage());
                    parseException.a = this;
                    throw parseException;
                }
            } catch (Throwable th) {
                try {
                    // On any failure the unknown-field buffer is still flushed and stored and k()
                    // still runs before the rethrow. A flush error is dropped, so the original
                    // failure is the one that propagates.
                    unknownFieldsWriter.j();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.f();
                    k();
                }
                throw th;
            }
        }
        // Reaching the end of input runs the same finishing steps.
        try {
            unknownFieldsWriter.j();
        } catch (IOException ignored2) {
        } finally {
            this.unknownFields = unknownFieldsOutput.f();
            k();
        }
    }

    public SourceRecord(LazyItemsFactory lazyItemsFactory) {
        super(lazyItemsFactory);
        this.unknownFields = lazyItemsFactory.a;
    }

    @Override
    public int a() {
        // Returns the cached size when it is set. Otherwise it adds up the encoded size of each
        // present field with its field number, adds h() and the size of the unknown fields, and
        // caches the total. Example: with only end_ present, the result is c(2, end_) + h() +
        // unknownFields.size().
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int fieldsSize = (this.bitField0 & 1) == 1 ? 0 + d4.f_2.c(1, this.start_) : 0;
        if ((this.bitField0 & 2) == 2) {
            fieldsSize += d4.f_2.c(2, this.end_);
        }
        if ((this.bitField0 & 4) == 4) {
            fieldsSize += d4.f_2.e(3, this.type_);
        }
        if ((this.bitField0 & 16) == 16) {
            fieldsSize += d4.f_2.e(4, this.expandedType_);
        }
        if ((this.bitField0 & 8) == 8) {
            fieldsSize += d4.f_2.c(5, this.id_);
        }
        if ((this.bitField0 & 32) == 32) {
            fieldsSize += d4.f_2.c(6, this.flags_);
        }
        int withExtensions = h() + fieldsSize;
        int totalSize = this.unknownFields.size() + withExtensions;
        this.memoizedSize = totalSize;
        return totalSize;
    }

    /**
     * Returns a new empty builder whose nested message fields start at the shared default instance
     * rather than null.
     */
    @Override
    public jl.k_2 b() {
        LazyItemsFactory builder = new LazyItemsFactory();
        ResultDetailBase defaultType = ResultDetailBase.DEFAULT_INSTANCE;
        builder.type = defaultType;
        builder.expandedType = defaultType;
        return builder;
    }

    @Override
    public jl.k_2 c() {
        LazyItemsFactory builder = new LazyItemsFactory();
        ResultDetailBase defaultType = ResultDetailBase.DEFAULT_INSTANCE;
        builder.type = defaultType;
        builder.expandedType = defaultType;
        // Unlike b(), the new builder is then filled with this message's present fields.
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public void d(d4.f_2 output) {
        // Called for its side effect, so that memoizedSize is filled before any bytes are written.
        a();
        eo.m_2 extensionWriter = new eo.m_2(this);
        if ((this.bitField0 & 1) == 1) {
            output.x(1, this.start_);
        }
        if ((this.bitField0 & 2) == 2) {
            output.x(2, this.end_);
        }
        if ((this.bitField0 & 4) == 4) {
            output.z(3, this.type_);
        }
        if ((this.bitField0 & 16) == 16) {
            output.z(4, this.expandedType_);
        }
        if ((this.bitField0 & 8) == 8) {
            output.x(5, this.id_);
        }
        if ((this.bitField0 & 32) == 32) {
            output.x(6, this.flags_);
        }
        // The writer built from this message gets 200 and the output after the six fields are
        // written; unknown fields always come last.
        extensionWriter.Q0(200, output);
        output.C(this.unknownFields);
    }

    @Override
    public jl.b_2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final boolean isInitialized() {
        // The first call works out the answer and stores it as 1 or 0, and later calls return the
        // stored byte.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // end_ (bit 2) is the only field that must be present, so a record without end_ is never
        // initialized.
        if ((this.bitField0 & 2) != 2) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        // Nested messages are checked only when present, so an absent type_ or expandedType_ does
        // not fail the check.
        if ((this.bitField0 & 4) == 4 && !this.type_.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if ((this.bitField0 & 16) == 16 && !this.expandedType_.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        // The inherited g() must also return true.
        if (!g()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }
}
