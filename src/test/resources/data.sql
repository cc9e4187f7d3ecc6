insert into school values ('s1','Hall','b','P','C1',true),('s2','West','b','P','C2',false);
