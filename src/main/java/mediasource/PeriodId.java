package mediasource;

/** Identifies a media period: its uid and the sequence number of its window. */
public record PeriodId(Object periodUid, long windowSequenceNumber) {
}
