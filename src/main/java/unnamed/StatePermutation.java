/*
 * Evaluates a fixed Boolean circuit over the integer-valued fields of a shared CipherState and
 * writes the results back into those same fields. Only the operators &, |, ^ and ~ are used, so
 * bit i of every result depends only on bit i of its operands, and each bit position of the words
 * is an independent evaluation of the same circuit. The circuit runs in stages: a field is updated
 * by XORing a newly built value into its old contents, and the statements that follow derive many
 * temporaries from that updated field. Fields double as scratch registers and are overwritten many
 * times, so the result depends on the exact order of the assignments.
 */
package unnamed;

/**
 * Holds nothing but the CipherState reference. Two instances built on one state object read and
 * write the same fields.
 */
final class StatePermutation implements RoundFunction
{
	/**
	 * The reference never changes, but every call to permute reads and overwrites the fields
	 * behind it, so callers see the updated values afterwards.
	 */
	final CipherState state;
	
	/**
	 * Stores the given state without copying it. A null argument is accepted here, and permute
	 * would then throw NullPointerException on its first field access.
	 */
	StatePermutation(CipherState state) 
	{
		this.state = state;
	}
	
	/**
	 * Runs the whole sequence once, with no branches, so every call performs the same operations
	 * whatever the values are. A second call applies the circuit to the fields as the first call
	 * left them, not to the earlier values.
	 */
	@Override
	public void permute(final byte[] Ki, final byte[] Kf)
	{
	// repetitive binary operations -> bitslice
    state.slice91 = state.slice95 ^ state.slice91;
    state.slice91 = state.slice91 & ~state.slice121;
    state.slice91 = state.slice28 ^ state.slice91;

    // slice66 is rebuilt from the new slice91 as slice177 ^ (slice123 & ~(slice91 ^ slice66)), so
    // this block has to follow the previous one.
    state.slice66 = state.slice91 ^ state.slice66;
    state.slice66 = state.slice123 & ~state.slice66;
    state.slice66 = state.slice177 ^ state.slice66;

    // slice46 absorbs slice66 by XOR, and slice66 is then reused as scratch for slice46 &
    // ~slice164. The assignment to slice177 below reads this new slice66, not the value built in
    // the block above.
    state.slice46 = state.slice66 ^ state.slice46;
    state.slice66 = state.slice46 & ~state.slice164;

    state.slice177 = state.slice38 & state.slice66;

    // slice123 and slice91 split slice38 by slice46. slice38 & ~slice46 and slice38 & slice46
    // never share a set bit, and their OR is slice38.
    state.slice123 = state.slice38 & ~state.slice46;

    state.slice91 = state.slice38 & state.slice46;

    // slice28 = slice46 & slice164, so the next line reduces to slice164 & ~slice46. With
    // slice46=1 and slice164=1, slice95 gets 0; with slice46=0 and slice164=1, it gets 1.
    state.slice28 = state.slice46 & state.slice164;

    state.slice95 = state.slice164 & ~state.slice28;

    state.slice131 = state.slice28 ^ state.slice131;

    // Both ANDs share the factor slice46, so their XOR is slice46 & (slice164 ^ slice38). With
    // slice46=1, slice164=1 and slice38=0, the result bit is 1.
    state.slice91 = state.slice28 ^ state.slice91;

    // slice33 captures slice76 & slice91 before the next line widens slice91 by OR. If the two
    // lines were swapped, slice33 would be slice76 & (slice91 | slice76), which is just slice76.
    state.slice33 = state.slice76 & state.slice91;

    state.slice91 = state.slice91 | state.slice76;

    // Over three steps slice185 becomes (slice46 ^ (slice38 & slice28)) | slice76.
    state.slice185 = state.slice38 & state.slice28;

    state.slice185 = state.slice46 ^ state.slice185;
    state.slice185 = state.slice185 | state.slice76;

    // slice173 accumulates slice28 by XOR. slice74 and slice85 are then built from it, differing
    // only in AND versus OR with slice76 before each is XORed with slice131.
    state.slice173 = state.slice28 ^ state.slice173;

    state.slice74 = state.slice76 & state.slice173;
    state.slice74 = state.slice131 ^ state.slice74;

    state.slice85 = state.slice173 | state.slice76;
    state.slice85 = state.slice131 ^ state.slice85;

    // The result is slice58 = (slice173 ^ (slice76 & (slice46 ^ slice58))) & ~slice30, so the
    // final mask clears every bit where slice30 is 1.
    state.slice58 = state.slice46 ^ state.slice58;

    state.slice58 = state.slice76 & state.slice58;
    state.slice58 = state.slice173 ^ state.slice58;

    state.slice58 = state.slice58 & ~state.slice30;

    // slice173 is reassigned to slice46 | slice164 only after slice74 and slice85 have used its
    // XOR-accumulated value. Every later read of slice173 sees the OR until slice173 is assigned
    // again.
    state.slice173 = state.slice46 | state.slice164;

    // slice131 becomes slice76 & (slice164 ^ (slice38 & ~(slice46 | slice164))). Its XOR-updated
    // value from above was read only by slice74 and slice85.
    state.slice131 = state.slice38 & ~state.slice173;
    state.slice131 = state.slice164 ^ state.slice131;

    state.slice131 = state.slice76 & state.slice131;

    // slice187 = slice95 ^ (slice38 & slice173), and slice94 then folds in slice119 as (slice76 |
    // slice187) ^ slice119.
    state.slice187 = state.slice38 & state.slice173;

    state.slice187 = state.slice95 ^ state.slice187;

    state.slice94 = state.slice76 | state.slice187;
    state.slice94 = state.slice119 ^ state.slice94;

    // slice131 picks up slice187 by XOR and is then cleared wherever slice30 is set, the same
    // masking applied to slice58.
    state.slice131 = state.slice187 ^ state.slice131;

    state.slice131 = state.slice131 & ~state.slice30;

    // slice38 & slice173 is computed again because slice187 was overwritten above. slice173 is
    // then narrowed to slice46 & ~slice164, since (slice46 | slice164) & ~slice164 drops every bit
    // that slice164 covers.
    state.slice187 = state.slice38 & state.slice173;

    state.slice173 = state.slice173 & ~state.slice164;

    state.slice187 = state.slice173 ^ state.slice187;
    state.slice187 = state.slice76 | state.slice187;

    // slice119 becomes ~slice76 & (slice66 ^ (slice38 & ~slice173)). Its entry value was read only
    // by slice94 above.
    state.slice119 = state.slice38 & ~state.slice173;

    state.slice119 = state.slice66 ^ state.slice119;
    state.slice119 = state.slice119 & ~state.slice76;

    // slice99 = slice164 & ~slice46 is XORed into slice6. slice73 and slice94 both start from
    // slice6 & ~slice76 but finish with different terms.
    state.slice99 = state.slice164 & ~state.slice46;

    state.slice6 = state.slice99 ^ state.slice6;

    state.slice73 = state.slice6 & ~state.slice76;
    state.slice73 = state.slice123 ^ state.slice73;

    // ORing with slice30 forces result bits to 1 where slice30 is set, the opposite of the &
    // ~slice30 masks on slice58 and slice131. slice73 takes the old slice94 by XOR before slice94
    // is rebuilt below.
    state.slice73 = state.slice30 | state.slice73;
    state.slice73 = state.slice94 ^ state.slice73;

    state.slice94 = state.slice6 & ~state.slice76;

    state.slice94 = state.slice46 ^ state.slice94;
    state.slice94 = state.slice30 | state.slice94;

    // slice123 is replaced by slice173 ^ (slice38 & slice99), where slice173 is the narrowed
    // slice46 & ~slice164. slice119 then absorbs it and is ORed with slice30.
    state.slice123 = state.slice38 & state.slice99;

    state.slice123 = state.slice173 ^ state.slice123;

    state.slice119 = state.slice123 ^ state.slice119;
    state.slice119 = state.slice30 | state.slice119;

    // slice173 is reassigned once more, to slice46 ^ slice164. The XOR chain that follows folds it
    // into slice177, then slice185, then slice58.
    state.slice173 = state.slice46 ^ state.slice164;

    state.slice177 = state.slice173 ^ state.slice177;

    state.slice185 = state.slice177 ^ state.slice185;

    state.slice58 = state.slice185 ^ state.slice58;

    // slice185's value has already been merged into slice58, so slice185 is rebuilt here as
    // slice95 ^ (slice38 & ~slice173).
    state.slice185 = state.slice38 & ~state.slice173;

    state.slice185 = state.slice95 ^ state.slice185;

    state.slice187 = state.slice185 ^ state.slice187;

    state.slice119 = state.slice187 ^ state.slice119;

    // slice187 is rebuilt as ((slice6 ^ (slice76 & (slice66 ^ (slice38 & ~slice173)))) & ~slice30)
    // ^ slice74 and then narrowed to slice54 & ~slice187. Its previous value lives on only inside
    // slice119.
    state.slice187 = state.slice38 & ~state.slice173;

    state.slice187 = state.slice66 ^ state.slice187;
    state.slice187 = state.slice76 & state.slice187;
    state.slice187 = state.slice6 ^ state.slice187;

    state.slice187 = state.slice187 & ~state.slice30;
    state.slice187 = state.slice74 ^ state.slice187;

    state.slice187 = state.slice54 & ~state.slice187;

    // slice74 becomes slice119 ^ (slice54 & (slice85 ^ (~slice30 & (slice28 ^ (~slice76 & (slice66
    // ^ (slice38 & slice173))))))). Its old value was read for the last time in the slice187
    // block.
    state.slice74 = state.slice38 & state.slice173;

    state.slice74 = state.slice66 ^ state.slice74;
    state.slice74 = state.slice74 & ~state.slice76;

    state.slice74 = state.slice28 ^ state.slice74;

    state.slice74 = state.slice74 & ~state.slice30;

    state.slice74 = state.slice85 ^ state.slice74;

    state.slice74 = state.slice74 & state.slice54;

    state.slice74 = state.slice119 ^ state.slice74;

    // slice129 takes the whole preceding result by XOR. The stretch that follows gates several
    // fields with the new slice129 and masks the mixes with slice161.
    state.slice129 = state.slice74 ^ state.slice129;

    // slice143 keeps its own bits only where slice129 is set before slice52 is XORed in. slice52
    // is overwritten with slice90 ^ (slice129 & slice126) only after this read.
    state.slice143 = state.slice143 & state.slice129;

    state.slice143 = state.slice52 ^ state.slice143;

    state.slice52 = state.slice129 & state.slice126;

    state.slice52 = state.slice90 ^ state.slice52;

    state.slice49 = state.slice129 & state.slice49;

    state.slice49 = state.slice8 ^ state.slice49;

    state.slice49 = state.slice161 & state.slice49;

    // slice49 ends as slice38 ^ (slice126 ^ (slice129 | slice60)) ^ (slice161 & (slice8 ^
    // (slice129 & slice49))). The terms below pair it with slice64 and slice14.
    state.slice60 = state.slice129 | state.slice60;

    state.slice60 = state.slice126 ^ state.slice60;

    state.slice49 = state.slice60 ^ state.slice49;

    state.slice49 = state.slice49 ^ state.slice38;

    // These terms tabulate slice49 against slice64: slice60 = both, slice8 = only slice49,
    // slice126 and slice85 = only slice64, slice74 = exactly one, and slice119 = either. For
    // slice49=1 and slice64=0, slice8, slice74 and slice119 are 1 and the rest are 0.
    state.slice60 = state.slice49 & state.slice64;

    state.slice126 = state.slice64 & ~state.slice60;

    state.slice8 = state.slice49 & ~state.slice64;

    state.slice90 = state.slice14 & state.slice49;

    state.slice74 = state.slice49 ^ state.slice64;

    state.slice119 = state.slice64 | state.slice49;

    state.slice85 = state.slice64 & ~state.slice49;

    // slice24 takes slice143 ^ (slice161 & ~(slice3 ^ (slice129 & ~slice128))) by XOR.
    state.slice128 = state.slice129 & ~state.slice128;

    state.slice128 = state.slice3 ^ state.slice128;
    state.slice128 = state.slice161 & ~state.slice128;

    state.slice128 = state.slice143 ^ state.slice128;

    state.slice24 = state.slice128 ^ state.slice24;

    // (slice24 | slice86) ^ slice86 keeps only slice24 & ~slice86. With slice24=1 and slice86=1
    // the OR is 1 and the XOR gives 0; with slice86=0 the XOR gives 1. The result is then cleared
    // where slice44 is set.
    state.slice128 = state.slice24 | state.slice86;

    state.slice128 = state.slice86 ^ state.slice128;

    state.slice128 = state.slice128 & ~state.slice44;

    // slice143, slice3, slice66, slice6 and slice185 are all derived from the new slice24 and
    // slice86, and slice143 is simply the complement of slice24.
    state.slice143 = ~state.slice24;

    state.slice3 = state.slice86 & ~state.slice24;

    state.slice3 = state.slice44 | state.slice3;

    state.slice66 = state.slice86 ^ state.slice24;

    state.slice6 = state.slice66 & state.slice44;

    state.slice185 = state.slice24 | state.slice86;

    // The same gate-then-mask pattern builds the update of slice93 from slice150 and slice65. The
    // two masks with slice122 after it store one value, slice93 & ~slice122, in both slice150 and
    // slice65.
    state.slice150 = state.slice150 & state.slice129;

    state.slice150 = state.slice168 ^ state.slice150;
    state.slice150 = state.slice161 & ~state.slice150;

    state.slice65 = state.slice129 & ~state.slice65;

    state.slice65 = state.slice17 ^ state.slice65;

    state.slice150 = state.slice65 ^ state.slice150;

    state.slice93 = state.slice150 ^ state.slice93;

    state.slice150 = state.slice93 & ~state.slice122;

    state.slice65 = state.slice93 & ~state.slice122;

    // slice42 takes slice52 ^ (slice161 & ~(slice165 ^ (slice146 & slice129))) by XOR, using the
    // slice52 set just after slice129 was updated. slice52 is then reused for ~slice42.
    state.slice146 = state.slice146 & state.slice129;

    state.slice146 = state.slice165 ^ state.slice146;
    state.slice146 = state.slice161 & ~state.slice146;

    state.slice146 = state.slice52 ^ state.slice146;

    state.slice42 = state.slice146 ^ state.slice42;

    state.slice146 = state.slice124 & ~state.slice42;

    state.slice52 = ~state.slice42;

    // slice165 becomes slice123 ^ ((slice164 ^ (slice38 & ~slice173)) | slice76), with slice173
    // still slice46 ^ slice164. It then flows through slice131 and slice187 into slice121 by XOR.
    state.slice165 = state.slice38 & ~state.slice173;

    state.slice165 = state.slice164 ^ state.slice165;
    state.slice165 = state.slice165 | state.slice76;

    state.slice165 = state.slice123 ^ state.slice165;

    state.slice131 = state.slice165 ^ state.slice131;

    state.slice187 = state.slice131 ^ state.slice187;

    state.slice121 = state.slice187 ^ state.slice121;

    // slice183 = slice179 ^ (slice183 & ~slice121) uses the entry value of slice179 before the
    // next line overwrites it.
    state.slice183 = state.slice183 & ~state.slice121;

    state.slice183 = state.slice179 ^ state.slice183;

    // slice179 becomes (slice0 ^ (slice97 & ~(slice125 ^ (slice121 | slice88)))) | slice83, so the
    // final OR sets every bit where slice83 is 1.
    state.slice179 = state.slice121 | state.slice88;

    state.slice179 = state.slice125 ^ state.slice179;

    state.slice179 = state.slice97 & ~state.slice179;

    state.slice179 = state.slice0 ^ state.slice179;

    state.slice179 = state.slice179 | state.slice83;

    // slice96 becomes slice97 & ~(slice138 ^ (slice96 & ~slice121)), and it reads slice138 before
    // slice138 is reassigned below.
    state.slice96 = state.slice96 & ~state.slice121;

    state.slice96 = state.slice138 ^ state.slice96;

    state.slice96 = state.slice97 & ~state.slice96;

    // slice142 and slice138 both end with an XOR with slice163. They differ only in slice121 &
    // ~slice142 versus slice88 & ~slice121.
    state.slice142 = state.slice121 & ~state.slice142;

    state.slice142 = state.slice163 ^ state.slice142;

    state.slice138 = state.slice88 & ~state.slice121;

    state.slice138 = state.slice163 ^ state.slice138;

    // slice92 becomes slice142 ^ (slice97 & ~(slice180 ^ (slice121 | slice92))). slice48 becomes
    // slice92 ^ ((slice138 ^ (slice97 & (slice43 ^ (slice121 | slice48)))) | slice83), and
    // slice132 takes that by XOR.
    state.slice92 = state.slice121 | state.slice92;

    state.slice92 = state.slice180 ^ state.slice92;

    state.slice92 = state.slice97 & ~state.slice92;

    state.slice92 = state.slice142 ^ state.slice92;

    state.slice48 = state.slice121 | state.slice48;

    state.slice48 = state.slice43 ^ state.slice48;

    state.slice48 = state.slice48 & state.slice97;

    state.slice48 = state.slice138 ^ state.slice48;
    state.slice48 = state.slice48 | state.slice83;

    state.slice48 = state.slice92 ^ state.slice48;

    state.slice132 = state.slice48 ^ state.slice132;

    // slice92 = (slice132 & ~slice49) ^ slice49, which equals slice132 | slice49; with slice132=0
    // and slice49=1 it is 0 ^ 1 = 1. slice48 adds slice14 & (slice85 ^ (slice132 & ~slice49)) to
    // it.
    state.slice48 = state.slice132 & ~state.slice49;

    state.slice48 = state.slice85 ^ state.slice48;

    state.slice48 = state.slice14 & state.slice48;

    state.slice92 = state.slice132 & ~state.slice49;

    state.slice92 = state.slice49 ^ state.slice92;

    state.slice48 = state.slice92 ^ state.slice48;

    // slice90 takes slice74 ^ (slice132 & slice60) by XOR, while slice74 still holds slice49 ^
    // slice64 and slice90 holds slice14 & slice49.
    state.slice138 = state.slice132 & state.slice60;

    state.slice138 = state.slice74 ^ state.slice138;

    state.slice90 = state.slice138 ^ state.slice90;

    // One value of slice43 is read twice. It is first the ~slice14 term of slice142, then it is
    // widened by OR with slice14 before the XOR with slice92, so the order of these lines matters.
    state.slice43 = state.slice132 & ~state.slice60;

    state.slice142 = state.slice43 & ~state.slice14;

    state.slice142 = state.slice138 ^ state.slice142;

    state.slice43 = state.slice14 | state.slice43;

    state.slice43 = state.slice92 ^ state.slice43;

    // slice92 becomes ((slice132 & ~slice119) ^ slice119) | slice14, which reduces to slice132 |
    // slice119 | slice14. Its previous value was read by slice43 just above.
    state.slice92 = state.slice132 & ~state.slice119;

    state.slice92 = state.slice119 ^ state.slice92;

    state.slice92 = state.slice92 | state.slice14;
    // slice138's previous value has already been folded into slice142, so it is reused here for
    // slice8 ^ (slice132 & slice119).
    state.slice138 = state.slice132 & state.slice119;

    state.slice138 = state.slice8 ^ state.slice138;

    // slice180 = slice74 ^ (slice132 & slice49) is built while slice74 still holds slice49 ^
    // slice64. The next lines reuse slice74 for (slice132 & ~slice64) ^ slice64, which is slice132
    // | slice64.
    state.slice180 = state.slice132 & state.slice49;

    state.slice180 = state.slice74 ^ state.slice180;

    state.slice74 = state.slice132 & ~state.slice64;

    state.slice74 = state.slice64 ^ state.slice74;

    // slice163 = (slice132 | slice64) ^ (slice132 & ~slice64 & ~slice14). With slice132=1,
    // slice64=0 and slice14=0 this is 1 ^ 1 = 0.
    state.slice163 = state.slice132 & ~state.slice64;
    state.slice163 = state.slice163 & ~state.slice14;

    state.slice163 = state.slice74 ^ state.slice163;

    // slice74 is reassigned to slice132 & slice60. slice126 and slice60 below both end with an XOR
    // with this slice74.
    state.slice74 = state.slice132 & state.slice60;

    // slice0 = slice64 ^ (slice132 & slice85) and slice125 = slice85 ^ (slice132 & ~slice60).
    // slice119 absorbs slice0 further down.
    state.slice0 = state.slice132 & state.slice85;

    state.slice0 = state.slice64 ^ state.slice0;

    state.slice125 = state.slice132 & ~state.slice60;

    state.slice125 = state.slice85 ^ state.slice125;

    // slice131 = slice180 ^ (~slice14 & (slice8 ^ (slice132 & slice64))). It reads slice180 before
    // slice180 is replaced by slice49 ^ slice132 ^ slice14.
    state.slice187 = state.slice132 & state.slice8;

    state.slice131 = state.slice132 & state.slice64;

    state.slice131 = state.slice8 ^ state.slice131;
    state.slice131 = state.slice131 & ~state.slice14;

    state.slice131 = state.slice180 ^ state.slice131;

    state.slice180 = state.slice49 ^ state.slice132;

    state.slice180 = state.slice180 ^ state.slice14;

    // slice126 becomes slice74 ^ (slice14 & ~(slice126 ^ slice132)), where the old slice126 is
    // slice64 & ~slice49.
    state.slice126 = state.slice126 ^ state.slice132;

    state.slice126 = state.slice14 & ~state.slice126;

    state.slice126 = state.slice74 ^ state.slice126;

    // slice119 still holds slice64 | slice49 here and becomes slice0 ^ (slice14 | (slice132 &
    // ~slice119)). slice60 then becomes slice74 ^ (slice14 & (slice64 ^ (slice132 & slice60))).
    state.slice119 = state.slice132 & ~state.slice119;
    state.slice119 = state.slice14 | state.slice119;

    state.slice119 = state.slice0 ^ state.slice119;

    state.slice60 = state.slice132 & state.slice60;

    state.slice60 = state.slice64 ^ state.slice60;

    state.slice60 = state.slice14 & state.slice60;

    state.slice60 = state.slice74 ^ state.slice60;

    // slice88 absorbs slice121 and is folded into slice96. It is then reused for slice18 ^
    // (slice121 | slice181), which slice141 takes by XOR before being masked with ~slice83.
    state.slice88 = state.slice88 ^ state.slice121;

    state.slice96 = state.slice88 ^ state.slice96;

    state.slice88 = state.slice121 | state.slice181;

    state.slice88 = state.slice18 ^ state.slice88;

    state.slice141 = state.slice88 ^ state.slice141;

    state.slice141 = state.slice141 & ~state.slice83;

    // slice164 takes slice184 ^ (slice182 & ~slice121) by XOR, and slice88 becomes its complement.
    // The early blocks read slice164, so this update has to come after them.
    state.slice88 = state.slice182 & ~state.slice121;

    state.slice88 = state.slice184 ^ state.slice88;

    state.slice164 = state.slice88 ^ state.slice164;

    state.slice88 = ~state.slice164;

    // slice34 takes slice57 ^ (slice87 & slice121) by XOR. The following terms tabulate slice34
    // against slice124: slice18 = only slice34, slice0 = only slice124, slice8 = both, slice123 =
    // exactly one, and slice95 = either.
    state.slice18 = state.slice87 & state.slice121;

    state.slice18 = state.slice57 ^ state.slice18;

    state.slice34 = state.slice18 ^ state.slice34;

    state.slice18 = state.slice34 & ~state.slice124;

    state.slice0 = state.slice124 & ~state.slice34;

    state.slice8 = state.slice34 & state.slice124;

    // slice124 & ~(slice34 & slice124) reduces to slice124 & ~slice34, so for slice34=1 and
    // slice124=0, slice165 is 0.
    state.slice165 = state.slice124 & ~state.slice8;

    state.slice123 = state.slice34 ^ state.slice124;

    state.slice17 = state.slice123 & state.slice42;

    state.slice168 = ~state.slice34;

    // (slice34 | slice124) & ~slice124 below reduces to slice34 & ~slice124, so for slice34=1 and
    // slice124=0, slice177 is 1.
    state.slice95 = state.slice34 | state.slice124;

    state.slice177 = state.slice95 & ~state.slice124;

    // slice157 = slice97 & (slice114 ^ (slice121 | slice157)) is held until slice162 is XORed in
    // after slice162's own update.
    state.slice157 = state.slice121 | state.slice157;

    state.slice157 = state.slice114 ^ state.slice157;

    state.slice157 = state.slice157 & state.slice97;

    // slice108 takes slice184 ^ (slice121 & ~slice182) by XOR, reading slice184 before it is
    // overwritten with slice108 & ~slice93. slice182 is then reused for slice108 & slice122.
    state.slice182 = state.slice121 & ~state.slice182;

    state.slice182 = state.slice184 ^ state.slice182;

    state.slice108 = state.slice182 ^ state.slice108;

    state.slice182 = state.slice108 & state.slice122;

    state.slice184 = state.slice108 & ~state.slice93;

    // slice20 takes, by XOR, the masked slice141 combined with slice144, slice162 and slice121 |
    // slice166.
    state.slice166 = state.slice121 | state.slice166;

    state.slice166 = state.slice162 ^ state.slice166;

    state.slice144 = state.slice166 ^ state.slice144;

    state.slice141 = state.slice144 ^ state.slice141;

    state.slice20 = state.slice141 ^ state.slice20;

    // slice135 takes slice96 ^ (~slice83 & (slice183 ^ (slice97 & ~(slice181 ^ (slice19 &
    // slice121))))) by XOR. slice19 is then reused for slice135 & slice24.
    state.slice19 = state.slice19 & state.slice121;

    state.slice19 = state.slice181 ^ state.slice19;

    state.slice19 = state.slice97 & ~state.slice19;

    state.slice19 = state.slice183 ^ state.slice19;

    state.slice19 = state.slice19 & ~state.slice83;

    state.slice19 = state.slice96 ^ state.slice19;

    state.slice135 = state.slice19 ^ state.slice135;

    state.slice19 = state.slice135 & state.slice24;

    state.slice162 = state.slice162 & ~state.slice121;

    state.slice162 = state.slice70 ^ state.slice162;

    state.slice157 = state.slice162 ^ state.slice157;

    // slice179 absorbs slice157 and slice46 by XOR. slice157, slice162 and slice70 then hold its
    // OR with slice44, its AND with slice44, and its complement.
    state.slice179 = state.slice157 ^ state.slice179;

    state.slice179 = state.slice179 ^ state.slice46;

    state.slice157 = state.slice179 | state.slice44;

    state.slice162 = state.slice179 & state.slice44;

    state.slice70 = ~state.slice179;

    // slice149 takes slice57 ^ (slice121 | slice87) by XOR, and slice87 becomes ~slice149. slice57
    // still has its entry value here because it is first assigned further down.
    state.slice87 = state.slice121 | state.slice87;

    state.slice87 = state.slice57 ^ state.slice87;

    state.slice149 = state.slice87 ^ state.slice149;

    state.slice87 = ~state.slice149;

    // slice173 still holds the slice46 ^ slice164 computed before slice164 was updated. It is
    // gated to slice76 & (slice99 ^ (slice38 & slice173)).
    state.slice173 = state.slice38 & state.slice173;

    state.slice173 = state.slice99 ^ state.slice173;

    state.slice173 = state.slice76 & state.slice173;

    state.slice46 = state.slice38 & ~state.slice46;

    state.slice46 = state.slice28 ^ state.slice46;

    // slice9 takes slice58 ^ (slice54 & ~(slice33 ^ (slice30 | (slice46 ^ slice173)))) by XOR,
    // after slice33 has absorbed slice46. The block after it works slice9 against slice89,
    // slice115 and slice112.
    state.slice173 = state.slice46 ^ state.slice173;

    state.slice173 = state.slice30 | state.slice173;

    state.slice33 = state.slice46 ^ state.slice33;

    state.slice173 = state.slice33 ^ state.slice173;

    state.slice173 = state.slice54 & ~state.slice173;

    state.slice173 = state.slice58 ^ state.slice173;

    state.slice9 = state.slice173 ^ state.slice9;

    // slice58 = slice9 ^ (slice115 | slice9 | slice89), which is (slice115 | slice89) & ~slice9.
    // slice33 = slice112 & (slice9 | slice89), and slice173 = slice58 ^ (slice112 & ~(slice9 |
    // slice89)).
    state.slice173 = state.slice9 | state.slice89;

    state.slice58 = state.slice115 | state.slice173;

    state.slice58 = state.slice9 ^ state.slice58;

    state.slice33 = state.slice173 & state.slice112;

    state.slice173 = state.slice112 & ~state.slice173;

    state.slice173 = state.slice58 ^ state.slice173;

    // slice58 is reused for slice89 & ~slice9, and slice28 = slice89 & ~slice58 reduces to slice89
    // & slice9. With slice89=1 and slice9=1, slice58 is 0 and slice28 is 1.
    state.slice58 = state.slice89 & ~state.slice9;

    state.slice28 = state.slice89 & ~state.slice58;

    // slice133 = slice158 ^ (~slice112 & (slice58 ^ slice133)), and slice118 takes slice58 by XOR.
    // Both read slice58 while it is slice89 & ~slice9.
    state.slice133 = state.slice58 ^ state.slice133;

    state.slice133 = state.slice133 & ~state.slice112;

    state.slice133 = state.slice158 ^ state.slice133;

    state.slice118 = state.slice58 ^ state.slice118;

    // slice38 = slice9 & ~slice89 mirrors slice58. slice35 takes slice118 ^ (slice112 & ~slice38)
    // by XOR.
    state.slice38 = state.slice9 & ~state.slice89;

    state.slice76 = state.slice112 & ~state.slice38;

    state.slice76 = state.slice118 ^ state.slice76;

    state.slice35 = state.slice76 ^ state.slice35;

    // slice153 becomes slice134 & ~(slice28 ^ (slice112 & ~(slice38 ^ slice153))) while slice28 is
    // still slice89 & slice9. slice28 is then widened to slice89 | slice38, which equals slice89 |
    // slice9.
    state.slice153 = state.slice38 ^ state.slice153;

    state.slice153 = state.slice112 & ~state.slice153;

    state.slice153 = state.slice28 ^ state.slice153;

    state.slice153 = state.slice134 & ~state.slice153;

    state.slice28 = state.slice89 | state.slice38;

    // slice76 = slice9 ^ slice89, and (slice76 & ~slice115) ^ slice76 reduces to slice76 &
    // slice115. slice118 ends as slice63 | (slice173 ^ (slice134 & ~(slice158 ^ (slice112 &
    // slice115 & slice76)))).
    state.slice76 = state.slice9 ^ state.slice89;

    state.slice118 = state.slice76 & ~state.slice115;

    state.slice118 = state.slice76 ^ state.slice118;

    state.slice118 = state.slice118 & state.slice112;

    state.slice118 = state.slice158 ^ state.slice118;

    state.slice118 = state.slice134 & ~state.slice118;

    state.slice118 = state.slice173 ^ state.slice118;

    state.slice118 = state.slice63 | state.slice118;

    // slice109 takes slice76 by XOR and is then split by slice112. (slice109 & ~slice112) ^
    // slice109 reduces to slice109 & slice112, the same value that slice158 gets.
    state.slice109 = state.slice76 ^ state.slice109;

    state.slice173 = state.slice109 & ~state.slice112;

    state.slice173 = state.slice109 ^ state.slice173;

    state.slice158 = state.slice109 & state.slice112;

    state.slice109 = state.slice112 & ~state.slice109;

    state.slice109 = state.slice58 ^ state.slice109;

    // slice58 becomes slice112 & ~(slice38 ^ (slice115 | slice76)), and slice38 is reused for
    // slice76 ^ slice115. The XOR chain that follows collects slice33, slice153 and slice118 into
    // slice26.
    state.slice58 = state.slice115 | state.slice76;

    state.slice58 = state.slice38 ^ state.slice58;

    state.slice58 = state.slice112 & ~state.slice58;

    state.slice38 = state.slice76 ^ state.slice115;

    state.slice33 = state.slice38 ^ state.slice33;

    state.slice153 = state.slice33 ^ state.slice153;

    state.slice118 = state.slice153 ^ state.slice118;

    state.slice26 = state.slice118 ^ state.slice26;

    // The new slice26 is crossed with the slice34/slice124 table and with slice135, filling the
    // terms that the later blocks keyed on slice2 and slice4 read.
    state.slice118 = state.slice135 & ~state.slice26;

    state.slice33 = state.slice26 & state.slice95;

    state.slice38 = state.slice26 & state.slice18;

    state.slice38 = state.slice177 ^ state.slice38;

    state.slice99 = state.slice26 & state.slice34;

    state.slice99 = state.slice123 ^ state.slice99;

    state.slice99 = state.slice99 & state.slice42;

    // This is the first assignment of slice57 in the method, so the earlier reads of slice57 saw
    // its entry value.
    state.slice57 = state.slice26 ^ state.slice135;

    state.slice96 = state.slice26 & state.slice124;

    state.slice96 = state.slice34 ^ state.slice96;

    state.slice183 = state.slice96 & ~state.slice42;

    state.slice181 = state.slice26 & ~state.slice34;

    state.slice181 = state.slice18 ^ state.slice181;

    state.slice181 = state.slice181 & ~state.slice42;

    state.slice177 = state.slice26 & ~state.slice177;

    state.slice177 = state.slice0 ^ state.slice177;

    state.slice177 = state.slice177 & ~state.slice42;

    state.slice18 = state.slice26 & ~state.slice8;

    state.slice18 = state.slice95 ^ state.slice18;

    state.slice141 = state.slice26 & state.slice124;

    state.slice183 = state.slice141 ^ state.slice183;

    state.slice141 = state.slice26 & ~state.slice165;

    state.slice141 = state.slice123 ^ state.slice141;

    state.slice144 = state.slice42 | state.slice141;

    state.slice166 = state.slice26 & ~state.slice34;

    state.slice166 = state.slice124 ^ state.slice166;

    state.slice114 = state.slice42 | state.slice166;

    state.slice166 = state.slice42 | state.slice166;

    state.slice0 = state.slice26 & state.slice0;

    state.slice0 = state.slice42 | state.slice0;

    // These terms split slice26 and slice135 into both (slice175), only slice135 (slice71), either
    // (slice127) and only slice26 (slice101, slice139). slice135 & ~(slice26 & slice135) reduces
    // to slice135 & ~slice26.
    state.slice175 = state.slice26 & state.slice135;

    state.slice71 = state.slice135 & ~state.slice175;

    state.slice104 = state.slice105 & state.slice175;

    state.slice127 = state.slice26 | state.slice135;

    state.slice101 = state.slice127 & ~state.slice135;

    state.slice139 = state.slice26 & ~state.slice135;

    state.slice147 = state.slice105 & state.slice139;

    state.slice154 = state.slice105 & state.slice139;

    // slice156 holds (slice26 & ~slice165) ^ slice95 long enough for slice0 and slice144 to absorb
    // it. It is then rebuilt as slice33 ^ (slice42 | ((slice26 & ~slice95) ^ slice95)), where the
    // inner part reduces to slice26 | slice95.
    state.slice156 = state.slice26 & ~state.slice165;

    state.slice156 = state.slice95 ^ state.slice156;

    state.slice0 = state.slice156 ^ state.slice0;

    state.slice144 = state.slice156 ^ state.slice144;

    state.slice156 = state.slice26 & ~state.slice95;

    state.slice156 = state.slice95 ^ state.slice156;

    state.slice156 = state.slice42 | state.slice156;

    state.slice156 = state.slice33 ^ state.slice156;

    state.slice33 = state.slice26 & ~state.slice165;

    state.slice72 = state.slice42 | state.slice33;

    state.slice72 = state.slice141 ^ state.slice72;

    state.slice114 = state.slice33 ^ state.slice114;

    // slice33 = slice26 & ~slice123 feeds slice141 and slice17 first. It is then overwritten with
    // slice96 ^ (~slice42 & ((slice26 & ~slice124) ^ slice124)), where the inner part reduces to
    // slice26 | slice124.
    state.slice33 = state.slice26 & ~state.slice123;

    state.slice141 = state.slice33 & ~state.slice42;

    state.slice141 = state.slice18 ^ state.slice141;

    state.slice17 = state.slice33 ^ state.slice17;

    state.slice33 = state.slice26 & ~state.slice124;

    state.slice33 = state.slice124 ^ state.slice33;

    state.slice33 = state.slice33 & ~state.slice42;

    state.slice33 = state.slice96 ^ state.slice33;

    // slice96 is rebuilt as slice123 ^ (slice26 & ~slice34). slice42 itself becomes slice38 ^
    // (slice96 & ~slice42), so every read of slice42 above has to come first.
    state.slice96 = state.slice26 & ~state.slice34;

    state.slice96 = state.slice123 ^ state.slice96;

    state.slice166 = state.slice96 ^ state.slice166;

    state.slice42 = state.slice96 & ~state.slice42;

    state.slice42 = state.slice38 ^ state.slice42;

    state.slice177 = state.slice96 ^ state.slice177;

    // slice146 takes slice8 ^ (slice26 & slice95) by XOR, with slice8 still slice34 & slice124 and
    // slice95 still slice34 | slice124. Both are reassigned right after.
    state.slice95 = state.slice26 & state.slice95;

    state.slice95 = state.slice8 ^ state.slice95;

    state.slice146 = state.slice95 ^ state.slice146;

    // slice8 becomes slice63 | (slice173 ^ (slice134 & slice112 & slice9 & ~slice115)), with
    // slice173 holding slice109 & slice112 from above.
    state.slice95 = state.slice9 & ~state.slice115;

    state.slice8 = state.slice95 & state.slice112;

    state.slice8 = state.slice134 & state.slice8;

    state.slice8 = state.slice173 ^ state.slice8;

    state.slice8 = state.slice63 | state.slice8;

    // slice36 becomes slice112 & (slice36 ^ (slice9 & slice89)), and slice173 is then reused for
    // slice76 ^ (slice9 & ~slice115).
    state.slice173 = state.slice9 & state.slice89;

    state.slice36 = state.slice173 ^ state.slice36;

    state.slice36 = state.slice36 & state.slice112;

    state.slice173 = state.slice9 & ~state.slice115;

    state.slice173 = state.slice76 ^ state.slice173;

    // slice30 takes slice153 ^ (slice63 & (slice109 ^ (slice134 & ~(slice58 ^ slice173)))) by XOR.
    // The terms after it tabulate slice30 against slice44 and slice179.
    state.slice58 = state.slice173 ^ state.slice58;

    state.slice58 = state.slice134 & ~state.slice58;

    state.slice58 = state.slice109 ^ state.slice58;

    state.slice58 = state.slice63 & state.slice58;

    state.slice58 = state.slice153 ^ state.slice58;

    state.slice30 = state.slice58 ^ state.slice30;

    // The table is slice58 = exactly one, slice153 = both, slice109 = only slice44, slice76 = only
    // slice30, and slice18 = either. slice30 | (slice44 & ~slice30) reduces to slice30 | slice44,
    // and slice30 & ~(slice30 & ~slice44) reduces to slice30 & slice44.
    state.slice58 = state.slice44 ^ state.slice30;

    state.slice153 = state.slice44 & state.slice30;

    state.slice109 = state.slice44 & ~state.slice30;

    state.slice173 = state.slice30 | state.slice109;

    state.slice173 = state.slice173 & ~state.slice179;

    state.slice76 = state.slice30 & ~state.slice44;

    state.slice96 = state.slice30 & ~state.slice76;

    state.slice38 = state.slice96 & ~state.slice179;

    state.slice123 = state.slice179 | state.slice96;

    state.slice18 = state.slice44 | state.slice30;

    state.slice111 = ~state.slice30;

    // slice69 = slice28 ^ (slice115 | slice9), with slice28 still slice89 | slice9. slice40 takes
    // slice8 ^ slice133 ^ (slice134 & (slice95 ^ (slice112 | slice69))) by XOR, and slice8 becomes
    // ~slice40.
    state.slice69 = state.slice115 | state.slice9;

    state.slice69 = state.slice28 ^ state.slice69;

    state.slice28 = state.slice112 | state.slice69;

    state.slice28 = state.slice95 ^ state.slice28;

    state.slice28 = state.slice134 & state.slice28;

    state.slice28 = state.slice133 ^ state.slice28;

    state.slice8 = state.slice28 ^ state.slice8;

    state.slice40 = state.slice8 ^ state.slice40;

    state.slice8 = ~state.slice40;

    // slice12 takes slice35 ^ (~slice63 & (slice158 ^ slice69 ^ (slice134 & (slice69 ^ slice36))))
    // by XOR. slice158 still holds slice109 & slice112 here.
    state.slice36 = state.slice69 ^ state.slice36;

    state.slice36 = state.slice134 & state.slice36;

    state.slice158 = state.slice69 ^ state.slice158;

    state.slice36 = state.slice158 ^ state.slice36;

    state.slice36 = state.slice36 & ~state.slice63;

    state.slice36 = state.slice35 ^ state.slice36;

    state.slice12 = state.slice36 ^ state.slice12;

    // These terms tabulate slice12 against slice20: slice36 = only slice20, slice69 = only
    // slice12, slice95 = both, slice158 = exactly one, and slice28 = slice69 | slice20, which
    // reduces to slice12 | slice20.
    state.slice36 = state.slice20 & ~state.slice12;

    state.slice35 = state.slice36 & ~state.slice122;

    state.slice158 = state.slice12 ^ state.slice20;

    state.slice69 = state.slice12 & ~state.slice20;

    state.slice28 = state.slice69 | state.slice20;

    state.slice133 = ~state.slice12;

    state.slice95 = state.slice20 & state.slice12;

    // slice61 takes slice73 ^ (slice54 & (slice94 ^ slice46 ^ slice91)) by XOR. slice91, slice94
    // and slice73 still hold the values left by the first blocks.
    state.slice91 = state.slice46 ^ state.slice91;

    state.slice94 = state.slice91 ^ state.slice94;

    state.slice94 = state.slice54 & state.slice94;

    state.slice94 = state.slice73 ^ state.slice94;

    state.slice61 = state.slice94 ^ state.slice61;

    // The new slice61 gates slice100, slice39, slice136, slice171 and slice186, and each result is
    // XORed with a second field. slice15, slice31 and slice23 serve as masks here, as slice161 did
    // for slice129.
    state.slice94 = state.slice61 & ~state.slice100;

    state.slice94 = state.slice136 ^ state.slice94;

    state.slice73 = state.slice61 & ~state.slice39;

    state.slice73 = state.slice1 ^ state.slice73;

    state.slice73 = state.slice73 & ~state.slice15;

    state.slice73 = state.slice81 ^ state.slice73;

    state.slice91 = state.slice61 & ~state.slice39;

    state.slice91 = state.slice39 ^ state.slice91;

    state.slice91 = state.slice31 | state.slice91;

    state.slice46 = state.slice61 & state.slice136;

    state.slice46 = state.slice39 ^ state.slice46;

    state.slice98 = state.slice61 & state.slice171;

    state.slice98 = state.slice155 ^ state.slice98;

    // slice113 takes slice155 ^ (slice61 & slice171) by XOR, and slice98 is reused for slice1 ^
    // (slice61 & ~slice136).
    state.slice113 = state.slice98 ^ state.slice113;

    state.slice98 = state.slice61 & ~state.slice136;

    state.slice98 = state.slice1 ^ state.slice98;

    state.slice68 = state.slice61 & state.slice171;

    state.slice91 = state.slice68 ^ state.slice91;

    state.slice91 = state.slice23 & state.slice91;

    state.slice68 = state.slice61 & ~state.slice186;

    state.slice68 = state.slice15 | state.slice68;

    state.slice68 = state.slice46 ^ state.slice68;

    state.slice46 = state.slice61 & ~state.slice100;

    state.slice46 = state.slice155 ^ state.slice46;

    state.slice13 = state.slice61 & state.slice171;

    state.slice13 = state.slice100 ^ state.slice13;

    state.slice13 = state.slice31 | state.slice13;

    // slice159 takes slice130 ^ (slice61 & ~slice151) by XOR. The terms after it cross slice159
    // with slice86, slice24 and slice44, and the slice32 block reads them later.
    state.slice151 = state.slice61 & ~state.slice151;

    state.slice151 = state.slice130 ^ state.slice151;

    state.slice159 = state.slice151 ^ state.slice159;

    // slice151 = slice86 ^ (slice159 & slice86 & ~slice24), and slice130 = slice86 ^ (slice86 &
    // ~slice159 & ~slice24). With slice86=1, slice159=0 and slice24=0 these give 1 and 0.
    state.slice151 = state.slice159 & state.slice86;

    state.slice151 = state.slice151 & ~state.slice24;

    state.slice151 = state.slice86 ^ state.slice151;

    state.slice6 = state.slice151 ^ state.slice6;

    state.slice130 = state.slice86 & ~state.slice159;

    state.slice130 = state.slice130 & ~state.slice24;

    state.slice130 = state.slice86 ^ state.slice130;

    // slice137 = slice159 & ~slice86, and (slice137 & ~slice24) ^ slice137 reduces to slice137 &
    // slice24, which slice128 absorbs.
    state.slice137 = state.slice159 & ~state.slice86;

    state.slice116 = state.slice137 & ~state.slice24;

    state.slice116 = state.slice137 ^ state.slice116;

    state.slice128 = state.slice116 ^ state.slice128;

    state.slice116 = state.slice24 | state.slice137;

    state.slice116 = state.slice86 ^ state.slice116;

    state.slice137 = state.slice24 | state.slice137;

    // slice79 ends as slice106 ^ (slice44 & (slice24 ^ (slice159 | slice86))), where slice106 =
    // slice86 ^ (slice159 & ~slice24). slice106 is then reused for ~slice159.
    state.slice79 = state.slice159 | state.slice86;

    state.slice79 = state.slice79 ^ state.slice24;

    state.slice79 = state.slice79 & state.slice44;

    state.slice106 = state.slice159 & ~state.slice24;

    state.slice106 = state.slice86 ^ state.slice106;

    state.slice152 = state.slice44 | state.slice106;

    state.slice152 = state.slice151 ^ state.slice152;

    state.slice151 = state.slice106 & ~state.slice44;

    state.slice151 = state.slice86 ^ state.slice151;

    state.slice79 = state.slice106 ^ state.slice79;

    state.slice106 = ~state.slice159;

    // slice80 = slice159 ^ slice86 is then XORed into slice185. slice59 becomes slice137 ^
    // (slice44 | slice185), where slice137 is slice24 | (slice159 & ~slice86).
    state.slice80 = state.slice159 ^ state.slice86;

    state.slice185 = state.slice80 ^ state.slice185;

    state.slice59 = state.slice44 | state.slice185;

    state.slice59 = state.slice137 ^ state.slice59;

    state.slice185 = state.slice185 & ~state.slice44;

    state.slice137 = state.slice24 | state.slice80;

    state.slice137 = state.slice159 ^ state.slice137;

    state.slice16 = state.slice44 | state.slice137;

    state.slice16 = state.slice86 ^ state.slice16;

    state.slice137 = state.slice44 | state.slice137;

    state.slice137 = state.slice116 ^ state.slice137;

    state.slice116 = state.slice24 | state.slice80;

    state.slice116 = state.slice86 ^ state.slice116;

    // slice86 itself is overwritten with slice116 ^ (slice116 & ~slice44), which reduces to
    // slice116 & slice44. All earlier reads of slice86 in this stretch need its previous value.
    state.slice86 = state.slice116 & ~state.slice44;

    state.slice86 = state.slice116 ^ state.slice86;

    state.slice116 = state.slice80 ^ state.slice24;

    state.slice3 = state.slice116 ^ state.slice3;

    state.slice116 = state.slice80 & ~state.slice24;

    state.slice116 = state.slice159 ^ state.slice116;

    state.slice185 = state.slice116 ^ state.slice185;

    // slice80 becomes slice66 ^ (slice80 & slice44), using slice66 = slice86 ^ slice24 from the
    // slice24 block. slice159 becomes slice130 ^ (slice159 & ~slice44).
    state.slice80 = state.slice80 & state.slice44;

    state.slice80 = state.slice66 ^ state.slice80;

    state.slice159 = state.slice159 & ~state.slice44;

    state.slice159 = state.slice130 ^ state.slice159;

    // slice2 takes slice172 ^ (slice61 & ~slice148) by XOR and drives the next long stretch, where
    // it is crossed with slice135, slice24, slice149, slice105 and slice10.
    state.slice148 = state.slice61 & ~state.slice148;

    state.slice148 = state.slice172 ^ state.slice148;

    state.slice2 = state.slice148 ^ state.slice2;

    state.slice148 = state.slice105 & state.slice2;

    state.slice148 = state.slice57 ^ state.slice148;

    state.slice172 = state.slice135 & state.slice2;

    state.slice101 = state.slice2 | state.slice101;

    state.slice101 = state.slice118 ^ state.slice101;

    state.slice130 = state.slice2 & ~state.slice24;

    state.slice66 = state.slice130 ^ state.slice135;

    state.slice116 = state.slice135 & state.slice130;

    state.slice116 = state.slice130 ^ state.slice116;

    state.slice116 = state.slice116 & state.slice149;

    state.slice130 = state.slice127 & ~state.slice2;

    state.slice130 = state.slice139 ^ state.slice130;

    state.slice75 = state.slice2 | state.slice71;

    state.slice75 = state.slice10 & ~state.slice75;

    state.slice175 = state.slice175 ^ state.slice2;

    state.slice104 = state.slice175 ^ state.slice104;

    state.slice104 = state.slice10 & ~state.slice104;

    state.slice104 = state.slice148 ^ state.slice104;

    state.slice148 = state.slice2 | state.slice127;

    state.slice148 = state.slice127 ^ state.slice148;

    state.slice147 = state.slice148 ^ state.slice147;

    state.slice147 = state.slice10 & state.slice147;

    // slice175 is reused for slice2 | slice24. (slice135 & ~slice175) ^ slice175 reduces to
    // slice135 | slice175, so slice169 = slice149 | slice135 | slice2 | slice24 before slice25 is
    // XORed in.
    state.slice175 = state.slice2 | state.slice24;

    state.slice169 = state.slice135 & ~state.slice175;

    state.slice169 = state.slice175 ^ state.slice169;

    state.slice169 = state.slice149 | state.slice169;
    state.slice116 = state.slice175 ^ state.slice116;

    state.slice120 = state.slice135 & state.slice175;

    state.slice103 = state.slice149 | state.slice175;

    state.slice25 = state.slice135 & state.slice175;

    state.slice25 = state.slice24 ^ state.slice25;

    state.slice169 = state.slice25 ^ state.slice169;

    // slice169 is cleared wherever slice40 is set. In this stretch slice62, slice193, slice189,
    // slice101, slice103 and slice149 mix slice40 in the same way through & ~ or |.
    state.slice169 = state.slice169 & ~state.slice40;

    state.slice175 = state.slice175 & ~state.slice24;

    state.slice25 = state.slice118 & ~state.slice2;

    state.slice25 = state.slice57 ^ state.slice25;

    state.slice145 = state.slice105 & ~state.slice25;

    state.slice77 = state.slice105 & state.slice25;

    state.slice107 = ~state.slice2;

    state.slice188 = state.slice2 | state.slice127;

    state.slice188 = state.slice71 ^ state.slice188;

    state.slice188 = state.slice105 & state.slice188;

    state.slice188 = state.slice101 ^ state.slice188;

    state.slice101 = state.slice2 | state.slice135;

    state.slice101 = state.slice127 ^ state.slice101;

    state.slice170 = state.slice105 & ~state.slice101;

    // slice62 = slice24 & ~slice2. slice189, slice190 and slice66 read this value before slice62
    // is narrowed to slice62 & slice149.
    state.slice62 = state.slice24 & ~state.slice2;

    state.slice189 = state.slice135 & state.slice62;

    state.slice189 = state.slice189 & ~state.slice149;

    state.slice190 = state.slice149 | state.slice62;

    state.slice190 = state.slice66 ^ state.slice190;

    state.slice66 = state.slice135 & state.slice62;

    state.slice62 = state.slice62 & state.slice149;

    state.slice191 = state.slice139 & ~state.slice2;

    state.slice191 = state.slice10 & ~state.slice191;

    // slice192 = slice2 ^ slice24 is read directly later and also through slice194 = slice24 ^
    // (slice135 & ~slice192).
    state.slice192 = state.slice2 ^ state.slice24;

    state.slice193 = state.slice192 & ~state.slice149;

    state.slice194 = state.slice135 & ~state.slice192;

    state.slice194 = state.slice24 ^ state.slice194;

    state.slice62 = state.slice194 ^ state.slice62;

    state.slice62 = state.slice40 | state.slice62;

    state.slice62 = state.slice116 ^ state.slice62;

    state.slice66 = state.slice192 ^ state.slice66;

    state.slice193 = state.slice66 ^ state.slice193;

    state.slice193 = state.slice193 & ~state.slice40;

    state.slice66 = state.slice127 & ~state.slice2;

    state.slice66 = state.slice57 ^ state.slice66;

    state.slice66 = state.slice105 & state.slice66;

    state.slice66 = state.slice25 ^ state.slice66;

    state.slice75 = state.slice66 ^ state.slice75;

    state.slice75 = state.slice34 | state.slice75;

    // slice57, which holds slice26 ^ slice135, is narrowed to slice57 & ~slice2 and folded into
    // slice77. Later reads of slice57 get the narrowed value.
    state.slice57 = state.slice57 & ~state.slice2;

    state.slice77 = state.slice57 ^ state.slice77;

    state.slice71 = state.slice2 | state.slice71;

    state.slice71 = state.slice135 ^ state.slice71;

    state.slice66 = state.slice71 | state.slice105;

    state.slice66 = state.slice25 ^ state.slice66;

    state.slice191 = state.slice66 ^ state.slice191;

    state.slice75 = state.slice191 ^ state.slice75;

    // slice45 takes slice191 ^ slice75 by XOR. slice75 was first XORed with one slice66 term and
    // ORed with slice34, and slice191 was XORed with a second slice66 term.
    state.slice45 = state.slice75 ^ state.slice45;

    state.slice145 = state.slice71 ^ state.slice145;

    state.slice127 = state.slice127 & ~state.slice2;

    state.slice127 = state.slice135 ^ state.slice127;

    state.slice170 = state.slice127 ^ state.slice170;

    state.slice127 = state.slice127 & ~state.slice105;

    state.slice127 = state.slice101 ^ state.slice127;

    state.slice147 = state.slice127 ^ state.slice147;

    state.slice147 = state.slice34 | state.slice147;

    // slice127 = slice2 & slice24 starts another family, and slice101, slice120, slice19, slice71
    // and slice189 all combine it with slice135, slice149 and slice40.
    state.slice127 = state.slice2 & state.slice24;

    state.slice101 = state.slice149 | state.slice127;

    state.slice101 = state.slice19 ^ state.slice101;

    state.slice101 = state.slice40 | state.slice101;

    state.slice120 = state.slice127 ^ state.slice120;

    state.slice19 = state.slice135 & state.slice127;

    state.slice71 = state.slice40 | state.slice19;

    state.slice101 = state.slice19 ^ state.slice101;

    state.slice19 = state.slice135 & ~state.slice127;

    state.slice19 = state.slice2 ^ state.slice19;

    state.slice19 = state.slice19 & ~state.slice149;

    state.slice19 = state.slice120 ^ state.slice19;

    state.slice120 = state.slice135 & ~state.slice127;

    state.slice120 = state.slice149 | state.slice120;

    state.slice120 = state.slice192 ^ state.slice120;

    state.slice71 = state.slice120 ^ state.slice71;

    state.slice172 = state.slice127 ^ state.slice172;

    state.slice120 = state.slice135 & ~state.slice127;

    state.slice120 = state.slice24 ^ state.slice120;

    state.slice189 = state.slice120 ^ state.slice189;

    state.slice189 = state.slice189 & ~state.slice40;

    state.slice189 = state.slice190 ^ state.slice189;

    // slice24 & ~(slice2 & slice24) reduces to slice24 & ~slice2, and slice175 was narrowed to
    // slice2 & ~slice24. So slice127 = slice149 & ~(slice175 ^ (slice135 & ~(slice24 & ~slice2))).
    state.slice127 = state.slice24 & ~state.slice127;

    state.slice127 = state.slice135 & ~state.slice127;

    state.slice127 = state.slice175 ^ state.slice127;

    state.slice127 = state.slice149 & ~state.slice127;

    state.slice175 = state.slice135 & state.slice2;

    state.slice175 = state.slice2 ^ state.slice175;

    state.slice175 = state.slice175 & ~state.slice149;

    state.slice175 = state.slice172 ^ state.slice175;

    state.slice172 = state.slice135 & ~state.slice2;

    state.slice172 = state.slice135 ^ state.slice172;

    state.slice24 = state.slice172 & ~state.slice105;

    state.slice24 = state.slice148 ^ state.slice24;

    state.slice24 = state.slice10 & ~state.slice24;

    state.slice24 = state.slice188 ^ state.slice24;

    // slice147 becomes slice39 ^ slice24 ^ (slice34 | slice147), combining the slice10-gated mix
    // just stored in slice24 with the earlier slice147 term.
    state.slice147 = state.slice24 ^ state.slice147;

    state.slice147 = state.slice147 ^ state.slice39;

    state.slice172 = state.slice105 & state.slice172;

    state.slice172 = state.slice130 ^ state.slice172;

    state.slice172 = state.slice10 & state.slice172;

    state.slice172 = state.slice170 ^ state.slice172;

    state.slice172 = state.slice172 & ~state.slice34;

    state.slice172 = state.slice104 ^ state.slice172;

    // slice56 takes slice172 by XOR and is then complemented in place, so its value is ~(old
    // slice56 ^ slice172). With old slice56=1 and slice172=1 the XOR gives 0 and the result is 1.
    // slice55, slice51, slice7, slice161, slice129 and slice83 end in the same way.
    state.slice56 = state.slice172 ^ state.slice56;

    state.slice56 = ~state.slice56;

    state.slice118 = state.slice118 & ~state.slice2;

    state.slice118 = state.slice26 ^ state.slice118;

    state.slice154 = state.slice118 ^ state.slice154;

    state.slice154 = state.slice10 & ~state.slice154;

    state.slice154 = state.slice145 ^ state.slice154;

    state.slice145 = state.slice135 & state.slice2;

    state.slice145 = state.slice192 ^ state.slice145;

    state.slice127 = state.slice145 ^ state.slice127;

    state.slice169 = state.slice127 ^ state.slice169;

    state.slice103 = state.slice145 ^ state.slice103;

    state.slice103 = state.slice103 & ~state.slice40;

    state.slice103 = state.slice175 ^ state.slice103;

    state.slice149 = state.slice145 & ~state.slice149;

    state.slice149 = state.slice194 ^ state.slice149;

    state.slice149 = state.slice40 | state.slice149;

    state.slice149 = state.slice19 ^ state.slice149;

    // slice2 is rebuilt from slice139, slice57, slice77 and slice154, with slice105, slice10 and
    // slice34 as masks, and slice134 takes it by XOR. The terms above have already used slice2's
    // earlier value.
    state.slice2 = state.slice139 ^ state.slice2;

    state.slice2 = state.slice105 & ~state.slice2;

    state.slice2 = state.slice57 ^ state.slice2;

    state.slice2 = state.slice10 & state.slice2;

    state.slice2 = state.slice77 ^ state.slice2;

    state.slice2 = state.slice34 | state.slice2;

    state.slice2 = state.slice154 ^ state.slice2;

    state.slice134 = state.slice2 ^ state.slice134;

    // slice81 becomes slice23 & ~(slice98 ^ (slice31 | (slice7 ^ (slice61 & ~slice81)))), reading
    // slice98 as slice1 ^ (slice61 & ~slice136) from the earlier slice61 block.
    state.slice136 = state.slice61 & ~state.slice136;

    state.slice81 = state.slice61 & ~state.slice81;

    state.slice81 = state.slice7 ^ state.slice81;

    state.slice81 = state.slice31 | state.slice81;

    state.slice81 = state.slice98 ^ state.slice81;

    state.slice81 = state.slice23 & ~state.slice81;

    // slice2 is reused as scratch for slice61 ^ (slice61 & ~slice7 & ~slice15), which reduces to
    // slice61 & (slice7 | slice15). slice13 absorbs it and is gated by ~slice23.
    state.slice98 = state.slice61 & ~state.slice7;

    state.slice2 = state.slice98 & ~state.slice15;

    state.slice2 = state.slice61 ^ state.slice2;

    state.slice13 = state.slice2 ^ state.slice13;

    state.slice13 = state.slice23 & ~state.slice13;

    state.slice98 = state.slice15 | state.slice98;

    state.slice1 = state.slice61 & state.slice1;

    state.slice1 = state.slice39 ^ state.slice1;

    state.slice1 = state.slice1 & state.slice15;

    // slice39 becomes slice68 ^ (slice31 | (slice94 ^ (slice15 | (slice7 ^ (slice61 &
    // ~slice155))))). slice50 takes slice39 ^ slice81 by XOR, and slice81 is then reused for
    // ~slice50.
    state.slice39 = state.slice61 & ~state.slice155;

    state.slice39 = state.slice7 ^ state.slice39;

    state.slice39 = state.slice15 | state.slice39;

    state.slice39 = state.slice94 ^ state.slice39;

    state.slice39 = state.slice31 | state.slice39;

    state.slice39 = state.slice68 ^ state.slice39;

    state.slice81 = state.slice39 ^ state.slice81;

    state.slice50 = state.slice81 ^ state.slice50;

    state.slice81 = ~state.slice50;

    state.slice155 = state.slice155 ^ state.slice61;

    state.slice98 = state.slice155 ^ state.slice98;

    // slice22 takes slice78 ^ (slice61 & ~slice110) by XOR and then gates the terms left by the
    // slice132 block. Each result is combined with slice30 and XORed into slice55, slice29,
    // slice112 or slice51.
    state.slice110 = state.slice61 & ~state.slice110;

    state.slice110 = state.slice78 ^ state.slice110;

    state.slice22 = state.slice110 ^ state.slice22;

    // At bit positions where slice22 is 0, slice187 and slice90 reduce to their XOR partners,
    // slice142 and slice92.
    state.slice187 = state.slice22 & ~state.slice187;

    state.slice187 = state.slice142 ^ state.slice187;

    state.slice90 = state.slice22 & ~state.slice90;

    state.slice90 = state.slice92 ^ state.slice90;

    state.slice90 = state.slice30 & state.slice90;

    state.slice48 = state.slice22 & state.slice48;

    state.slice48 = state.slice126 ^ state.slice48;

    state.slice90 = state.slice48 ^ state.slice90;

    // This gives slice55 = ~(slice55 ^ slice48 ^ (slice30 & slice90)). For old slice55=0,
    // slice48=1 and slice30=0 the XOR is 1, and the result is 0.
    state.slice55 = state.slice90 ^ state.slice55;

    state.slice55 = ~state.slice55;

    state.slice125 = state.slice22 & state.slice125;

    state.slice125 = state.slice119 ^ state.slice125;

    state.slice85 = state.slice22 & state.slice85;

    state.slice85 = state.slice43 ^ state.slice85;

    state.slice85 = state.slice30 & ~state.slice85;

    state.slice85 = state.slice187 ^ state.slice85;

    // slice29 takes slice187 ^ (slice30 & ~(slice43 ^ (slice22 & slice85))) by XOR and is not
    // complemented, unlike slice55 and slice51.
    state.slice29 = state.slice85 ^ state.slice29;

    state.slice163 = state.slice22 & ~state.slice163;

    state.slice163 = state.slice180 ^ state.slice163;

    state.slice74 = state.slice22 & ~state.slice74;

    state.slice74 = state.slice60 ^ state.slice74;

    state.slice74 = state.slice74 & state.slice30;

    state.slice74 = state.slice163 ^ state.slice74;

    // slice112, an operand of the slice9 block above, is updated here by XOR with slice163 ^
    // (slice30 & (slice60 ^ (slice22 & ~slice74))), so the blocks that read slice112 earlier see
    // its entry value.
    state.slice112 = state.slice74 ^ state.slice112;

    state.slice138 = state.slice22 & state.slice138;

    state.slice138 = state.slice131 ^ state.slice138;

    state.slice138 = state.slice30 & ~state.slice138;

    state.slice138 = state.slice125 ^ state.slice138;

    state.slice51 = state.slice138 ^ state.slice51;

    state.slice51 = ~state.slice51;

    // slice4 takes slice27 ^ (slice61 & slice102) by XOR and gates the terms from the slice26
    // block. slice50 is the mask here, applied through | and & ~.
    state.slice102 = state.slice61 & state.slice102;

    state.slice102 = state.slice27 ^ state.slice102;

    state.slice4 = state.slice102 ^ state.slice4;

    // slice156 becomes slice72 ^ (slice4 & ~slice156), using the slice156 set in the slice26
    // block. It reaches slice161 below through slice141.
    state.slice156 = state.slice4 & ~state.slice156;

    state.slice156 = state.slice72 ^ state.slice156;

    // slice144 becomes slice177 ^ (slice4 & ~slice144), and slice7 ends as ~(slice7 ^ slice144 ^
    // (slice50 | (slice42 ^ (slice4 & slice17)))).
    state.slice17 = state.slice4 & state.slice17;

    state.slice17 = state.slice42 ^ state.slice17;

    state.slice17 = state.slice50 | state.slice17;

    state.slice114 = state.slice4 & ~state.slice114;

    state.slice114 = state.slice146 ^ state.slice114;

    state.slice114 = state.slice114 & ~state.slice50;

    state.slice144 = state.slice4 & ~state.slice144;

    state.slice144 = state.slice177 ^ state.slice144;

    state.slice17 = state.slice144 ^ state.slice17;

    state.slice7 = state.slice17 ^ state.slice7;

    state.slice7 = ~state.slice7;

    state.slice99 = state.slice4 & ~state.slice99;

    state.slice99 = state.slice33 ^ state.slice99;

    state.slice141 = state.slice4 & state.slice141;

    state.slice141 = state.slice165 ^ state.slice141;

    state.slice141 = state.slice50 | state.slice141;

    state.slice141 = state.slice156 ^ state.slice141;

    state.slice161 = state.slice141 ^ state.slice161;

    state.slice161 = ~state.slice161;

    // slice47 takes slice114 ^ slice181 by XOR, with slice114 = ~slice50 & (slice146 ^ (slice4 &
    // ~slice114)) and slice181 = slice0 ^ (slice4 & ~slice181). slice21 then takes slice99 ^
    // (slice50 | (slice166 ^ (slice4 & slice183))) by XOR.
    state.slice181 = state.slice4 & ~state.slice181;

    state.slice181 = state.slice0 ^ state.slice181;

    state.slice114 = state.slice181 ^ state.slice114;

    state.slice47 = state.slice114 ^ state.slice47;

    state.slice183 = state.slice4 & state.slice183;

    state.slice183 = state.slice166 ^ state.slice183;

    state.slice183 = state.slice50 | state.slice183;

    state.slice183 = state.slice99 ^ state.slice183;

    state.slice21 = state.slice183 ^ state.slice21;

    // slice183 is reused for (slice61 & ~slice100) ^ slice100, which reduces to slice61 |
    // slice100. slice54 takes slice1 ^ slice176 by XOR after both are built from it, and slice176
    // becomes slice44 ^ slice54.
    state.slice183 = state.slice61 & ~state.slice100;
    state.slice183 = state.slice100 ^ state.slice183;
    state.slice176 = state.slice183 ^ state.slice176;
    state.slice176 = state.slice176 & ~state.slice31;
    state.slice176 = state.slice73 ^ state.slice176;
    state.slice176 = state.slice23 & ~state.slice176;

    state.slice1 = state.slice183 ^ state.slice1;
    state.slice1 = state.slice31 | state.slice1;
    state.slice1 = state.slice113 ^ state.slice1;
    state.slice176 = state.slice1 ^ state.slice176;
    state.slice54 = state.slice176 ^ state.slice54;
    state.slice176 = state.slice44 ^ state.slice54;
    
    // The new slice54 is crossed with slice30, slice44, slice76, slice18, slice58, slice109 and
    // slice153, with slice179 and slice164 as masks. slice44 is reassigned later in this block, so
    // the terms that need its earlier value have to stay above that point.
    state.slice1 = state.slice54 | state.slice18;
    state.slice1 = state.slice58 ^ state.slice1;
    state.slice1 = state.slice179 | state.slice1;
    state.slice113 = state.slice54 | state.slice30;
    state.slice113 = state.slice58 ^ state.slice113;
    state.slice38 = state.slice113 ^ state.slice38;
    state.slice113 = state.slice76 & ~state.slice54;
    state.slice173 = state.slice113 ^ state.slice173;
    state.slice173 = state.slice164 | state.slice173;
    state.slice73 = state.slice54 | state.slice76;
    state.slice73 = state.slice30 ^ state.slice73;
    // slice100 = slice58 & ~slice54 replaces the entry value read by slice183 above. slice18 still
    // holds slice44 | slice30 and becomes slice44 ^ (slice54 | slice18).
    state.slice100 = state.slice58 & ~state.slice54;
    state.slice18 = state.slice54 | state.slice18;
    state.slice18 = state.slice44 ^ state.slice18;
    state.slice99 = state.slice179 | state.slice18;
    state.slice157 = state.slice18 ^ state.slice157;
    state.slice157 = state.slice164 | state.slice157;
    state.slice50 = state.slice153 & ~state.slice54;
    state.slice50 = state.slice50 & ~state.slice179;
    state.slice50 = state.slice164 | state.slice50;
    state.slice166 = state.slice54 | state.slice30;
    state.slice166 = state.slice96 ^ state.slice166;
    state.slice96 = state.slice76 & ~state.slice54;
    state.slice96 = state.slice76 ^ state.slice96;
    state.slice96 = state.slice179 | state.slice96;
    state.slice114 = state.slice30 & ~state.slice54;
    state.slice96 = state.slice114 ^ state.slice96;
    // (slice54 | slice30) ^ slice30 reduces to slice54 & ~slice30, so slice114 = slice100 ^
    // (slice54 & ~slice30 & ~slice179). With slice54=1, slice30=0, slice179=0 and slice58=1,
    // slice100 is 0 and the result is 1.
    state.slice114 = state.slice54 | state.slice30;
    state.slice114 = state.slice30 ^ state.slice114;
    state.slice114 = state.slice114 & ~state.slice179;
    state.slice114 = state.slice100 ^ state.slice114;
    state.slice100 = state.slice109 & ~state.slice54;
    state.slice100 = state.slice109 ^ state.slice100;
    state.slice181 = state.slice179 | state.slice100;
    state.slice181 = state.slice176 ^ state.slice181;
    state.slice176 = state.slice44 & ~state.slice54;
    state.slice176 = state.slice30 ^ state.slice176;
    state.slice1 = state.slice176 ^ state.slice1;
    state.slice50 = state.slice1 ^ state.slice50;
    state.slice176 = state.slice179 & state.slice176;
    state.slice176 = state.slice113 ^ state.slice176;
    state.slice157 = state.slice176 ^ state.slice157;
    state.slice157 = state.slice157 & ~state.slice49;
    // slice44 is scratch here. It is first slice76 ^ (slice54 | slice44) for slice99, then
    // slice114 ^ (slice164 | (slice18 ^ ((slice54 | slice76) & ~slice179))) for slice157, and
    // finally ~slice54.
    state.slice44 = state.slice54 | state.slice44;
    state.slice44 = state.slice76 ^ state.slice44;
    state.slice99 = state.slice44 ^ state.slice99;
    state.slice44 = state.slice54 | state.slice76;
    state.slice44 = state.slice44 & ~state.slice179;
    state.slice44 = state.slice18 ^ state.slice44;
    state.slice44 = state.slice164 | state.slice44;
    state.slice44 = state.slice114 ^ state.slice44;
    state.slice157 = state.slice44 ^ state.slice157;
    // slice61 is XORed in after the ~slice49 mask, so that mask never clears slice61's bits. The
    // sum is then complemented.
    state.slice157 = state.slice157 ^ state.slice61;
    state.slice157 = ~state.slice157;
    state.slice44 = ~state.slice54;
    state.slice114 = state.slice76 & ~state.slice54;
    state.slice114 = state.slice153 ^ state.slice114;
    state.slice153 = state.slice179 | state.slice114;
    state.slice153 = state.slice100 ^ state.slice153;
    state.slice153 = state.slice153 & ~state.slice164;
    state.slice153 = state.slice38 ^ state.slice153;
    // slice114 becomes slice181 ^ (~slice164 & (slice166 ^ (slice114 & ~slice179))). slice9 takes
    // slice153 ^ (slice49 | (slice96 ^ (slice164 | (slice162 ^ slice181)))) by XOR, with slice181
    // refreshed first.
    state.slice114 = state.slice114 & ~state.slice179;
    state.slice114 = state.slice166 ^ state.slice114;
    state.slice114 = state.slice114 & ~state.slice164;
    state.slice114 = state.slice181 ^ state.slice114;
    state.slice181 = state.slice109 & ~state.slice54;
    state.slice181 = state.slice58 ^ state.slice181;
    state.slice162 = state.slice181 ^ state.slice162;
    state.slice162 = state.slice164 | state.slice162;
    state.slice162 = state.slice96 ^ state.slice162;
    state.slice162 = state.slice49 | state.slice162;
    state.slice162 = state.slice153 ^ state.slice162;
    state.slice9 = state.slice162 ^ state.slice9;
    // slice121 takes slice114 ^ (~slice49 & (slice173 ^ slice73 ^ (slice181 & ~slice179))) by XOR.
    // slice179 is overwritten in the process.
    state.slice179 = state.slice181 & ~state.slice179;
    state.slice179 = state.slice73 ^ state.slice179;
    state.slice173 = state.slice179 ^ state.slice173;
    state.slice173 = state.slice173 & ~state.slice49;
    state.slice173 = state.slice114 ^ state.slice173;
    state.slice121 = state.slice173 ^ state.slice121;
    // slice129, first updated near the start, is updated again here. It takes slice50 ^ (slice49 |
    // (slice99 ^ (~slice164 & (slice123 ^ slice109 ^ (slice54 | slice76))))) by XOR and is then
    // complemented.
    state.slice76 = state.slice54 | state.slice76;
    state.slice76 = state.slice109 ^ state.slice76;
    state.slice123 = state.slice76 ^ state.slice123;
    state.slice123 = state.slice123 & ~state.slice164;
    state.slice123 = state.slice99 ^ state.slice123;
    state.slice123 = state.slice49 | state.slice123;
    state.slice123 = state.slice50 ^ state.slice123;
    state.slice129 = state.slice123 ^ state.slice129;
    state.slice129 = ~state.slice129;
    // slice32 takes slice13 ^ slice98 ^ (~slice31 & (slice15 | slice183)) by XOR and then selects
    // among the terms built in the slice159 and slice2 stretches.
    state.slice183 = state.slice15 | state.slice183;
    state.slice183 = state.slice183 & ~state.slice31;
    state.slice183 = state.slice98 ^ state.slice183;
    state.slice13 = state.slice183 ^ state.slice13;
    state.slice32 = state.slice13 ^ state.slice32;
    // slice37 takes slice149 ^ (slice32 | slice193) by XOR, and slice89 takes slice169 ^ (slice103
    // | slice32). Where slice32 is 1, the OR makes the slice193 and slice103 terms 1.
    state.slice193 = state.slice32 | state.slice193;
    state.slice193 = state.slice149 ^ state.slice193;
    state.slice37 = state.slice193 ^ state.slice37;
    state.slice137 = state.slice32 & ~state.slice137;
    state.slice137 = state.slice6 ^ state.slice137;
    state.slice137 = state.slice164 & ~state.slice137;
    state.slice152 = state.slice32 & state.slice152;
    state.slice152 = state.slice79 ^ state.slice152;
    state.slice152 = state.slice152 & ~state.slice164;
    state.slice159 = state.slice32 & state.slice159;
    state.slice159 = state.slice164 | state.slice159;
    state.slice103 = state.slice103 | state.slice32;
    state.slice103 = state.slice169 ^ state.slice103;
    state.slice89 = state.slice103 ^ state.slice89;
    // slice83 = ~(slice83 ^ slice152) and slice137 = ~(slice137 ^ slice31) share the term slice86
    // = slice3 ^ (slice32 & ~slice86).
    state.slice86 = state.slice32 & ~state.slice86;
    state.slice86 = state.slice3 ^ state.slice86;
    state.slice152 = state.slice86 ^ state.slice152;
    state.slice83 = state.slice152 ^ state.slice83;
    state.slice83 = ~state.slice83;
    state.slice137 = state.slice86 ^ state.slice137;
    state.slice137 = state.slice137 ^ state.slice31;
    state.slice137 = ~state.slice137;
    // slice41 takes slice159 by XOR, where slice159 = (slice164 | (slice32 & slice159)) ^ slice185
    // ^ (slice32 & slice59). slice67 likewise takes slice189 ^ (slice62 & ~slice32).
    state.slice59 = state.slice32 & state.slice59;
    state.slice59 = state.slice185 ^ state.slice59;
    state.slice159 = state.slice59 ^ state.slice159;
    state.slice41 = state.slice159 ^ state.slice41;
    state.slice62 = state.slice62 & ~state.slice32;
    state.slice62 = state.slice189 ^ state.slice62;
    state.slice67 = state.slice62 ^ state.slice67;
    // slice84 takes (slice80 ^ (slice32 & ~slice151)) ^ ((slice128 ^ (slice32 & ~slice16)) &
    // ~slice164) by XOR, which uses slice164 as a mask before slice164 becomes scratch.
    state.slice16 = state.slice32 & ~state.slice16;
    state.slice16 = state.slice128 ^ state.slice16;
    state.slice164 = state.slice16 & ~state.slice164;
    state.slice151 = state.slice32 & ~state.slice151;
    state.slice151 = state.slice80 ^ state.slice151;
    state.slice164 = state.slice151 ^ state.slice164;
    state.slice84 = state.slice164 ^ state.slice84;
    state.slice101 = state.slice101 & ~state.slice32;
    state.slice101 = state.slice71 ^ state.slice101;
    state.slice101 = state.slice101 ^ state.slice15;
    state.slice101 = ~state.slice101;
    // slice31 is rebuilt as (slice46 ^ (slice15 | slice171)) ^ (slice186 & ~slice31) from slice61
    // & slice171, and slice140 takes slice91 ^ slice31 by XOR. slice140 then drives the last
    // stretch together with slice122, slice108, slice20 and slice12.
    state.slice171 = state.slice61 & state.slice171;
    state.slice171 = state.slice186 ^ state.slice171;
    state.slice186 = state.slice171 & ~state.slice15;
    state.slice186 = state.slice136 ^ state.slice186;
    state.slice31 = state.slice186 & ~state.slice31;
    state.slice171 = state.slice15 | state.slice171;
    state.slice171 = state.slice46 ^ state.slice171;
    state.slice31 = state.slice171 ^ state.slice31;
    state.slice91 = state.slice31 ^ state.slice91;
    state.slice140 = state.slice91 ^ state.slice140;

    state.slice91 = state.slice108 & ~state.slice140;
	    
    // slice95 still holds slice20 & slice12, so this gives slice122 & (slice20 ^ (slice20 &
    // slice12 & ~slice140)).
    state.slice95 = state.slice95 & ~state.slice140;
    state.slice95 = state.slice20 ^ state.slice95;
    state.slice95 = state.slice95 & state.slice122;
    state.slice31 = state.slice93 & state.slice140;
    state.slice171 = state.slice31 & ~state.slice122;
    state.slice171 = state.slice108 & state.slice171;
    state.slice171 = state.slice132 & ~state.slice171;
    state.slice46 = state.slice28 & ~state.slice140;
    state.slice46 = state.slice20 ^ state.slice46;
    // slice15 = slice122 | slice140 is used once, as slice186 = slice15 & ~slice108, and then
    // widened by OR with slice108.
    state.slice15 = state.slice122 | state.slice140;
    state.slice186 = state.slice15 & ~state.slice108;
    state.slice15 = state.slice15 | state.slice108;
    state.slice136 = state.slice20 & ~state.slice140;
    state.slice136 = state.slice69 ^ state.slice136;
    state.slice136 = state.slice122 & ~state.slice136;
    // slice61 is scratch here, holding slice4 & ~(slice158 ^ (slice122 | (slice20 ^ (slice12 &
    // ~slice140)))). It is later XORed with slice95 and slice71 to form its final value.
    state.slice61 = state.slice12 & ~state.slice140;
    state.slice61 = state.slice20 ^ state.slice61;
    state.slice61 = state.slice122 | state.slice61;
    state.slice61 = state.slice158 ^ state.slice61;
    state.slice61 = state.slice4 & ~state.slice61;
    state.slice71 = state.slice140 | state.slice20;
    state.slice71 = state.slice158 ^ state.slice71;
    state.slice164 = state.slice71 & ~state.slice122;
    state.slice164 = state.slice46 ^ state.slice164;
    state.slice95 = state.slice71 ^ state.slice95;
    state.slice61 = state.slice95 ^ state.slice61;
    // slice95 = slice93 & ~slice140 and slice31 = slice93 & slice140 split slice93 by slice140.
    // slice91 then takes slice31 ^ (slice95 & ~slice122) by XOR.
    state.slice95 = state.slice93 & ~state.slice140;
    state.slice71 = state.slice95 & ~state.slice122;
    state.slice71 = state.slice31 ^ state.slice71;
    state.slice91 = state.slice71 ^ state.slice91;
    // slice184 still holds slice108 & ~slice93 and becomes ~slice64 & (slice186 ^ (slice132 &
    // (slice184 ^ (slice95 & ~slice122)))).
    state.slice71 = state.slice108 & state.slice95;
    state.slice46 = state.slice95 & ~state.slice122;
    state.slice184 = state.slice46 ^ state.slice184;
    state.slice184 = state.slice132 & state.slice184;
    state.slice184 = state.slice186 ^ state.slice184;
    state.slice184 = state.slice184 & ~state.slice64;
    state.slice95 = state.slice95 ^ state.slice122;
    state.slice95 = state.slice95 ^ state.slice108;
    state.slice186 = state.slice140 | state.slice158;
    state.slice186 = state.slice20 ^ state.slice186;
    state.slice46 = state.slice140 | state.slice20;
    state.slice46 = state.slice36 ^ state.slice46;
    state.slice46 = state.slice46 & ~state.slice122;
    state.slice151 = state.slice140 | state.slice12;
    state.slice151 = state.slice20 ^ state.slice151;
    state.slice151 = state.slice122 & ~state.slice151;
    state.slice151 = state.slice158 ^ state.slice151;
    state.slice151 = state.slice4 & state.slice151;
    state.slice80 = state.slice140 & ~state.slice122;
    state.slice80 = state.slice31 ^ state.slice80;
    state.slice36 = state.slice36 & ~state.slice140;
    state.slice36 = state.slice122 | state.slice36;
    state.slice36 = state.slice186 ^ state.slice36;
    state.slice151 = state.slice36 ^ state.slice151;
    state.slice158 = state.slice140 | state.slice158;
    state.slice158 = state.slice12 ^ state.slice158;
    state.slice46 = state.slice158 ^ state.slice46;
    state.slice46 = state.slice4 & state.slice46;
    state.slice46 = state.slice164 ^ state.slice46;
    // slice11 takes slice61 ^ (slice46 & slice124) by XOR, and slice97 takes slice61 ^ (slice124 |
    // slice46). The two differ only in AND versus OR with slice124.
    state.slice164 = state.slice46 & state.slice124;
    state.slice164 = state.slice61 ^ state.slice164;
    state.slice11 = state.slice164 ^ state.slice11;
    state.slice46 = state.slice124 | state.slice46;
    state.slice46 = state.slice61 ^ state.slice46;
    state.slice97 = state.slice46 ^ state.slice97;
    // slice136 becomes slice4 & ~(slice158 ^ slice136). slice158 and slice46 are then refilled
    // with slice122 | slice140 and ~slice140 as the last steps before the method returns.
    state.slice136 = state.slice158 ^ state.slice136;
    state.slice136 = state.slice4 & ~state.slice136;
    state.slice158 = state.slice122 | state.slice140;
    state.slice46 = ~state.slice140;
	}
}
